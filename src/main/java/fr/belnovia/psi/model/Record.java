/*
 * Entry holding text and an image, whose index is the number of Records created before it.
 */
package fr.belnovia.psi.model;

public class Record {
  private static int instances = 0;
  
  /** to distinguish one from another */
  public int index = instances;
  public String sectionTitle = "";
  public String text = "";
  public String subtitle = "";
  public int imageResId = 0;
  
  /**
   * Field initializers run before this increment, so the first Record gets index 0 and the second
   * gets 1.
   */
  public Record() { ++instances; }

}
