/*
 * Holds four constant int resource ids, assigned once in the static initializer block rather than
 * at their declarations.
 */
package app.resources;

public final class ResourceIds {
  public static final int firstLayoutId;

  public static final int firstTextId;

  public static final int secondLayoutId;

  public static final int secondTextId;

  static {
    firstLayoutId = 0x7f090199;
    secondLayoutId = 0x7f09019a;
    firstTextId = 0x7f090210;
    secondTextId = 0x7f090211;
  }
}
