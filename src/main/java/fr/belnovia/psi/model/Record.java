package fr.belnovia.psi.model;

public class Record {
  private static int instances = 0;
  
  /** to distinguish one from another */
  public int index = instances;
  public String label = "";
  public String text = "";
  public String notes = "";
  public int size = 0;
  
  /**
   * Field initializers run before this body, so the first Record gets index 0.
   */
  public Record() { ++instances; }

}
