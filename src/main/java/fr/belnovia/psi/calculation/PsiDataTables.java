package fr.belnovia.psi.calculation;

/**Tabelles comprenant tout les parametres necesaires pour les calculs.*/
public class PsiDataTables {
    
	//Depths
	/** Labels for tables A,B and C*/
	public String[] dfLabels = {"DF6/2", "DF6/3", "DF6/4", "DF6/5", "DF6/7", "DF6/10"};
    /** Association of cells of the first column (depths) for the tables A,B and C*/
	public float[] dfDepthsA = {0, 4.5f, 5.8f, 6.35f, 7.35f, 8.22f};
    /**
     * getDfLabel reads table A for thickness 18, B for 20 and C for 22. Each table must stay
     * ascending and as long as dfLabels, since a position found here indexes dfLabels.
     */
    public float[] dfDepthsB = {0, 4.35f, 5.64f, 6.18f, 7.14f, 7.98f};
    public float[] dfDepthsC = {0, 4.21f, 5.49f, 6.01f, 6.94f, 7.76f};
    

    //Ki and K
    /**Labels for Ki*/
    public String[] kiLabels = {"Ki30", "Ki50", "Ki55", "Ki60", "Ki90"};
    /**Coefficients for Ki*/
    public float[] kiCoefA = {1.7f, 2.0f, 2.22f, 2.35f, 2.6f};
    /**
     * A/B serve thickness 18, C/D 20 and E/F 22 in getKiLabel, metal taking the first of
     * each pair. Each must be ascending with kiLabels' five entries.
     */
    public float[] kiCoefB = {1.55f, 1.85f, 2.06f, 2.2f, 2.44f};
    public float[] kiCoefC = {1.85f, 2.18f, 2.42f, 2.57f, 2.84f};
    public float[] kiCoefD = {1.71f, 2.04f, 2.28f, 2.42f, 2.69f};
    public float[] kiCoefE = {1.99f, 2.34f, 2.6f, 2.75f, 3.0f};
    public float[] kiCoefF = {1.86f, 2.2f, 2.46f, 2.61f, 2.9f};
    
 
    /**Labels for K.*/
    public String[] kLabels = {"K10", "K20", "K30", "K40", "K50", "K60", "K70", "K80"};
    /**Coefficients for K.*/
    public float[] kFactorA = {0.9f, 1.4f, 1.7f, 1.85f, 2.1f, 2.2f, 2.3f, 2.4f};
    /**
     * Same pairing as Ki, but E/F serve thickness 25 in getKLabel. Each needs kLabels' eight
     * entries, ascending.
     */
    public float[] kFactorB = {0.8f, 1.25f, 1.55f, 1.7f, 1.95f, 2.05f, 2.15f, 2.2f};
    public float[] kFactorC = {1.0f, 1.5f, 1.85f, 2.0f, 2.3f, 2.4f, 2.5f, 2.55f};
    public float[] kFactorD = {0.85f, 1.4f, 1.7f, 1.85f, 2.15f, 2.25f, 2.35f, 2.4f};
    public float[] kFactorE = {1.15f, 1.65f, 2.1f, 2.3f, 2.6f, 2.7f, 2.8f, 2.9f};
    public float[] kFactorF = {1.05f, 1.5f, 2.0f, 2.15f, 2.45f, 2.55f, 2.65f, 2.8f};
    /**Associate values of L/D (second column) to the right cell.
     * A = 0.5. B = 0.75. C = 1. D = 1.25. E = 1.5. F = 1.75*/
    public float[] kThresholds = {.5f, .75f, 1f, 1.25f, 1.5f, 1.75f};
    
    /**Influence of different elements*/
    
    public float[][] betonFactors = {
    									{1.4f, 1.0f, 0.8f, 0.7f, 0.6f, 0.5f},		//les cases B0, B1...B5
    									{1.4f, 1.0f, 0.8f, 0.6f, 0.5f, 0.35f},		//les cases a0, a1...a5
    								  };
    /**
     * computeFactor reads row 0 for non-sismique situations and row 1 for sismique. The column
     * comes from kThresholds, so every row needs six entries.
     */
    public float[][] metalFactors = {
    								 {1.4f, 1.4f, 1.4f, 1.4f, 1.4f, 0f},			//les cases B0, B1...B5
    								 {1.4f, 1.4f, 1.4f, 1.4f, 1.4f, 0f},			//les cases a0, a1...a5
    								 };
    public float[][] inaccessibleFactors = {
    										{2, 2, 2, 2, 1.7f, 0f},					//les cases B0, B1...B5
    										{2, 2, 1.5f, 1.0f, 0.7f, 0}					//les cases a0, a1...a5
    										};
    
    
    //Dx
    public String[] dfModelsL8 = {"PsiDFL8180", "PsiDFL8200", "PsiDFL8220", "PsiDFL8240"};
    /**
     * Entry order must match the row order of the matching Dx table; getDfValue finds the row by
     * the name "PsiDF" + level + size.
     */
    public String[] dfModelsL9 = {"PsiDFL9180", "PsiDFL9200", "PsiDFL9220", "PsiDFL9240"};
    public String[] dfModelsL10 = {"PsiDFL10180", "PsiDFL10200", "PsiDFL10220", "PsiDFL10240"};    
    
    
    /**
     * The three names map to the three rows of kiFactorTable.
     */
    public String[] kiModelsL9 = {"PsiKiL9180", "PsiKiL9200", "PsiKiL9220"};
    
    /**
     * The four names in each array map to the four rows of klL9Table and klL10Table.
     */
    public String[] klModelsL9 = {"PsiKL9180", "PsiKL9200", "PsiKL9220", "PsiKL9250"};
    public String[] klModelsL10 = {"PsiKL10180", "PsiKL10200", "PsiKL10220", "PsiKL10250"};
    
    /**
     * getAtableauValue builds "PsiA" + size, so only 160 and 200 can match, giving rows 1 and 2.
     * Row 0 holds thresholds, not factors.
     */
    public String[] atableauModels = {"PsiAtableau", "PsiA160", "PsiA200"};
    
    //Dx Level 8
    /**Associates the depth to the recommended model. 
     * * <ul>
     * <li> A = 1.8  = 0
     * <li> B = 2.0  = 1
     * <li> C = 2.2  = 2
     * <li> D = 2.4  = 3
     * </ul>*/
    public float[][] dfL8Table()
    {
    						//Beton:
    						
    	float[][] dfL8T = {
    										{0.14f, 0.16f, 0.18f, 0.19f, 0.21f, 0.24f},
    										{0.14f, 0.16f, 0.19f, 0.20f, 0.22f, 0.24f},
    										{0.15f, 0.17f, 0.19f, 0.20f, 0.22f, 0.25f},
    										{0.15f, 0.17f, 0.20f, 0.21f, 0.23f, 0.25f},			

    				};
		// Built afresh on every call, so a caller changing the returned array does not affect
		// later calls.
		return dfL8T;
    	
    }
    
    //Dx Level 9
 
    public float[][] dfL9Table()
    {
    						//Beton:
    						
    	float[][] dfL9T = {
    										{0.13f, 0.16f, 0.18f, 0.20f, 0.22f, 0.25f},
    										{0.14f, 0.16f, 0.19f, 0.20f, 0.23f, 0.26f},
    										{0.14f, 0.17f, 0.20f, 0.21f, 0.24f, 0.27f},
    										{0.15f, 0.18f, 0.21f, 0.22f, 0.25f, 0.28f},
    										
    								
    				};
		return dfL9T;
    	
    }
    
    //Dx Level 10
 
    public float[][] dfL10Table()
    {
    						//Beton:
    						
    	float[][] dfL10T = {
    										{0.14f, 0.16f, 0.19f, 0.20f, 0.23f, 0.25f},
    										{0.15f, 0.17f, 0.20f, 0.21f, 0.23f, 0.26f},
    										{0.15f, 0.18f, 0.20f, 0.21f, 0.24f, 0.27f},
    										{0.16f, 0.18f, 0.21f, 0.22f, 0.24f, 0.27f},
    							
    				};
		return dfL10T;
    	
    }
    
    //Ki Level 9
   
    public float[][] kiFactorTable()
    {
    						//Beton:
    						
    	float[][] kiFT = {
    										{0.26f, 0.29f, 0.33f, 0.35f, 0.37f},
    										{0.27f, 0.30f, 0.34f, 0.35f, 0.38f},
    										{0.28f, 0.31f, 0.35f, 0.36f, 0.39f},

    				};
		// Five columns, one per kiLabels entry.
		return kiFT;
    	
    }
    
    public float[][] klL9Table()
    {
					//Beton:
    						
    	float[][] klL9T = {
    										{0.17f, 0.19f, 0.23f, 0.24f, 0.26f, 0.33f, 0.35f, 0.35f, 0.37f, 0.38f},
    										{0.18f, 0.20f, 0.24f, 0.25f, 0.27f, 0.34f, 0.35f, 0.36f, 0.38f, 0.39f},
    										{0.19f, 0.21f, 0.24f, 0.25f, 0.28f, 0.35f, 0.36f, 0.37f, 0.39f, 0.40f},
    										{0.21f, 0.23f, 0.26f, 0.27f, 0.30f, 0.37f, 0.38f, 0.39f, 0.41f, 0.42f},
    							
    				};
		// Rows hold ten columns while kLabels has eight, so getKValue only ever reads the first
		// eight.
		return klL9T;
  	}
    
    public float[][] klL10Table()
    {
					//Beton:
    						
    	float[][] klL10T = {
    										{0.19f, 0.21f, 0.24f, 0.25f, 0.27f, 0.32f, 0.34f, 0.34f, 0.35f, 0.36f},
    										{0.20f, 0.22f, 0.25f, 0.26f, 0.28f, 0.33f, 0.34f, 0.35f, 0.36f, 0.37f},
    										{0.21f, 0.22f, 0.25f, 0.26f, 0.28f, 0.34f, 0.35f, 0.36f, 0.37f, 0.38f},
    										{0.22f, 0.24f, 0.27f, 0.28f, 0.31f, 0.38f, 0.39f, 0.40f, 0.42f, 0.43f},
    						
				};
		return klL10T;
  	}


    //Atableau Factors
    public float[][] atableauTable()
    {
    						//Beton:
    						
    	float[][] atableau = {
    								{0.5f, 1.0f, 1.5f, 2.0f},
									{0.24f, 0.19f, 0.18f, 0.17f},
								  	{0.26f, 0.21f, 0.19f, 0.18f},
														
		};
		// Row 0 is the threshold scale that getAtableauValue searches; rows 1 and 2 are the factor
		// rows.
		return atableau;
    }
}
