/*
 * Shows R.array.tips in a ListView using the platform one-line row layout, and starts the detail
 * screen for a tapped row, passing that row's one-based index as the sim extra.
 */
package com.taltavio.experteletips;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The nine tips. A tap opens MY_DetailActivity with "sim" set to b1 to b9.
 */
public class MY_ListActivity extends AppCompatActivity {

    ListView tipsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_activity_list);

        tipsList = findViewById(R.id.tips_list);
        tipsList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.tips)));
        tipsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(MY_ListActivity.this, MY_DetailActivity.class);
                // The zero-based position becomes one-based: row 0 sends b1 and row 8 sends b9.
                // AppTestBase.openDetail builds the same extra directly.
                i.putExtra("sim", "b" + (position + 1));
                startActivity(i);
            }
        });
    }
}
