/*
 * Person entry with contact details, a Region and a drawable id. It is tagged commercial unless a
 * subclass constructor replaces that.
 */
package fr.belnovia.psi.model;

public class Contact extends Categorized {
  public String            name;
  public String            phone;
  public String            email;
  public Region            location;
    
  public int               photoResId;
  
  public Contact() {
    category = Category.commercial;
  }
  
}
