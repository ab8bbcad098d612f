/*
 * Holds company details and eight drawable ids, tagged with the map category. Every instance gets
 * the same placeholder values from the constructor.
 */
package fr.belnovia.psi.model;

import fr.belnovia.psi.R;

public class CompanyInfo extends Categorized {

  /**
   * These are shared, mutable static ids, and their numbering does not follow the order of the
   * resource names.
   */
  public static int photo1 = R.drawable.fr_01;
  public static int photo2 = R.drawable.fr_04;
  public static int photo3 = R.drawable.fr_08;
  public static int photo4 = R.drawable.fr_05;
  public static int photo5 = R.drawable.fr_06;
  public static int photo6 = R.drawable.fr_03;
  public static int photo7 = R.drawable.fr_02;
  public static int photo8 = R.drawable.fr_07;

  
  

  public String              companyName;
  public String              phone;
  public String              email;
  public String              website;

  
  public CompanyInfo() {
    companyName = "Example Company";
    phone = "01 23 45 67 89";
    email = "contact@company.example";
    website = "www.company.example";
    category = Category.map;
  }
}
