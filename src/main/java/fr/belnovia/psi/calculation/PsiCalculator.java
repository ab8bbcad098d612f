/*
 * Looks up factors and product labels in the inherited PsiDataTables. The value methods turn a
 * label plus a model size into a model name, find its row and read the label's column, with some
 * results scaled by fixed percentages. The label methods do the reverse: they walk an ascending
 * threshold table to the first entry at or above a value and return the matching label, or
 * noRupteurText past the last entry. Most calls also leave their result in lastValue or lastText,
 * so a caller can read the latest result after any lookup.
 */
package fr.belnovia.psi.calculation;

import java.util.Arrays;

public class PsiCalculator extends PsiDataTables {

    /**
     * Latest numeric result. The value lookups store their result here, computeFactor and the
     * three label lookups reset it to 0, and getAtableauValue leaves it unchanged.
     */
    public float lastValue;
    /**
     * Latest text result: computeFactor stores its factor as a string, and the label lookups store
     * the label or noRupteurText.
     */
    public String lastText;
    /**
     * Returned by the label lookups when the value exceeds the last threshold of the chosen table;
     * getDfLabel also tests for it with equals to decide whether to read dfLabels.
     */
    public String noRupteurText = "Pas de rupteur disponible";

    /**
     * The column comes from height, the row is 1 for "sismique" and 0 otherwise, and the table
     * comes from accessibility and material. Accessible "beton", not seismic, height 1.3 gives
     * betonFactors[0][4] = 0.6. Strings are compared exactly: an accessible material other than
     * "beton" or "metal", or any other accessibility text, leaves 0.
     */
    public double computeFactor(double height, String accessibility, String material, String situation) {

        double value = 0;

        int index;

        // Stops at the first threshold at or above height, capped at the last column. Height 1.3
        // gives index 4 (1.5); anything above 1.75 gives 5.
        for (index = 0; height > kThresholds[index] && index < kThresholds.length - 1; index++) ;

        if (accessibility.equals("accessible") && material.equals("beton")){

            if (situation.equals("sismique")) {
                value = betonFactors[1][index];
            } else {
                value = betonFactors[0][index];
            }
        }

        if (accessibility.equals("accessible") && material.equals("metal")){

            if (situation.equals("sismique")) {
                value = metalFactors[1][index];
            } else {
                value = metalFactors[0][index];
            }
        }

        // Material is not consulted for "non accessible".
        if (accessibility.equals("non accessible")){

            if (situation.equals("sismique")) {
                value = inaccessibleFactors[1][index];
            } else {
                value = inaccessibleFactors[0][index];
            }
        }

        // The factor is reported through lastText; lastValue is cleared.
        this.lastText = String.valueOf(value);
        this.lastValue = 0;
        return value;
    }

    /**Returns the Ki table value for the given label and model size. Unknown labels or sizes use the first entry.*/
    public double getKiValue(String label, int size, String wall) {

        int index = 0;
        double value = 100;

        while (index < kiLabels.length) {
            if (kiLabels[index].equals(label)) {
                break;
            }

            index++;
        }
        if (index == kiLabels.length) {
            index = 0;
        }

        // Size 200 builds "PsiKiL9200", row 1. Label "Ki55", size 220 and a "maçonnerie" wall give
        // 0.35 × 0.95 ≈ 0.3325.
        String modelString = "PsiKiL9" + size;
        int modelIndex =0;

        while (modelIndex < kiModelsL9.length) {
            if (kiModelsL9[modelIndex].equals(modelString)) {
                break;
            }

            modelIndex++;
        }
        if (modelIndex == kiModelsL9.length) {
            modelIndex = 0;
        }

        // kiFactorTable() builds a new array on each call, so the table is built once for this
        // check and again for the read.
        if (index < kiFactorTable()[modelIndex].length){

            value = kiFactorTable()[modelIndex][index];

            if (wall.equals("ma\u00e7onnerie")){

                value = value * 0.95;
            }

        }else value = 100;

        this.lastValue = (float) value;
        return value;
    }

    /**Returns the K table value for the given label, level (L9 or L10) and model size. Unknown labels or sizes use the first entry.*/
    public double getKValue(String label, String level, int size) {
        // Stays 0 for any level other than "L9" or "L10".
        double value = 0;
        
        if (level.equals("L9"))
		{
        	int index = 0;
	        while (index < kLabels.length) {
	            if (kLabels[index].equals(label)) {
	                break;
	            }
	
	            index++;
	        }
	        if (index == kLabels.length) {
	            index = 0;
	        }
	
	        // Example: "K30", L9, size 250 gives row 3, column 2, so 0.26 × 1.05 = 0.273.
	        String modelString = "PsiKL9" + size;
	        int modelIndex = 0;
	        while (modelIndex < klModelsL9.length) {
	        	if (klModelsL9[modelIndex].equals(modelString)) {
	                break;
	            }
	
	            modelIndex++;
	        }
	        if (modelIndex == klModelsL9.length) {
	            modelIndex = 0;
	        }
	       
	        if (index < klL9Table()[modelIndex].length) {
	        value = (klL9Table()[modelIndex][index])*1.05;
		        }else {
		        value = 100;
	        }
		}
        
        if (level.equals("L10"))
		{
        	int index = 0;
	        while (index < kLabels.length) {
	            if (kLabels[index].equals(label)) {
	                break;
	            }
	
	            index++;
	        }
	        if (index == kLabels.length) {
	            index = 0;
	        }
	
	        // Same search as the L9 branch, against the L10 model names and table.
	        String modelString = "PsiKL10" + size;
	        int modelIndex = 0;
	        while (modelIndex < klModelsL10.length) {
	        	if (klModelsL10[modelIndex].equals(modelString)) {
	                break;
	            }
	
	            modelIndex++;
	        }
	        if (modelIndex == klModelsL10.length) {
	            modelIndex = 0;
	        }

	        if (index < klL10Table()[modelIndex].length){
	        value = (klL10Table()[modelIndex][index])*1.05;
		        }else {
		        value = 100;
	        }
        	}


        this.lastValue = (float) value;
        return value;
    }

    /**
     * Unlike the Ki and K lookups, this one uses indexOf: an unknown label or model name gives -1,
     * and the array read then throws ArrayIndexOutOfBoundsException instead of falling back to the
     * first entry.
     */
    public double getDfValue(String level, String label, int size, String wall, double maxDepth)
    {
    	double value = 0;
    	
    	if (level.equals("L8"))
		{
    		int index = Arrays.asList(dfLabels).indexOf(label);
    		// Size 200 at L8 builds "PsiDFL8200", row 1.
    		String modelString = "PsiDF" + level + size;
    		int modelIndex = Arrays.asList(dfModelsL8).indexOf(modelString);
    		
    		if(index < dfL8Table()[modelIndex].length){
    		value = dfL8Table()[modelIndex][index];
    		
    		
    		// Exact comparison: only a maxDepth of exactly 5 scales. Example: L8, "DF6/4", size
    		// 200, maxDepth 5, "maçonnerie" gives 0.19 × 1.05 × 0.90 ≈ 0.180.
    		if (maxDepth == 5) value = value * 1.05;
        	if (wall.equals("ma\u00e7onnerie")) value = value * 0.90;
    		}else {
    		value = 100;
    		}
		}
    	
    	if (level.equals("L9"))
		{
    		int index = Arrays.asList(dfLabels).indexOf(label);
    		String modelString = "PsiDF" + level + size;
    		int modelIndex = Arrays.asList(dfModelsL9).indexOf(modelString);
    		
    		value = dfL9Table()[modelIndex][index];
    		
    	// A "maçonnerie" wall lowers L9 and L10 results by 5%, against 10% at L8, and maxDepth
    	// plays no part at these levels.
    	if (wall.equals("ma\u00e7onnerie")) value = value * 0.95;
		}
    	 	
    	if (level.equals("L10"))
		{
    		int index = Arrays.asList(dfLabels).indexOf(label);
    		String modelString = "PsiDF" + level + size;
    		int modelIndex = Arrays.asList(dfModelsL10).indexOf(modelString);
    		
    		value = dfL10Table()[modelIndex][index];
    		
    	if (wall.equals("ma\u00e7onnerie")) value = value * 0.95;
		}
    	
    	this.lastValue = (float) value;
        return value;
    }

    /**
     * A value above the table's last depth gives noRupteurText. Otherwise the first depth at or
     * above it decides: thickness 20 with 5.0 gives n = 2, "DF6/4". Any other thickness leaves
     * n = 0, "DF6/2".
     */
    public String getDfLabel(int thickness, double value) {
        // The tables hold floats: compare at their precision, so a value typed as an entry matches it.
        value = (float) value;
    	
    	String label = "";
    	int n = 0;
        		
        if (thickness == 18)
        {
        	if (value > dfDepthsA[dfDepthsA.length-1]){
            	label = noRupteurText;
            }else {
            
        		// The guard above keeps value at or below the last entry, so the loop stops inside
        		// the array; a value at or below 0 stops at n = 0.
        		while (value > dfDepthsA[n]) {
                n++;
            }
        	}
        }

        if (thickness == 20)
        {
        	if (value > dfDepthsB[dfDepthsB.length-1]){
            	label = noRupteurText;
            }else {
            
        		while (value > dfDepthsB[n]) {
                n++;
            }
        	}
        }

        if (thickness == 22)
        {
        	if (value > dfDepthsC[dfDepthsC.length-1]){
            	label = noRupteurText;
            }else {
            
            	while (value > dfDepthsC[n]) {
                n++;
            }
        	}
        }

        // label is still empty here unless a guard set noRupteurText.
        if (!label.equals(noRupteurText)) {
            label = String.valueOf(dfLabels[n]);
        }
        this.lastText = label;
        // Text result only; lastValue is cleared.
        this.lastValue = 0;
        return label;
    }

    /**
     * Metal uses the first table of each pair. Thickness 18, metal, 2.1 gives n = 2, "Ki55". A
     * thickness other than 18, 20 or 22 returns "Ki30".
     */
    public String getKiLabel(int thickness, String material, double value) {
        // The tables hold floats: compare at their precision, so a value typed as an entry matches it.
        value = (float) value;

        String label = "";
        int n = 0;
        // Set to false in the over-range case so the final kiLabels read is skipped and
        // noRupteurText is returned.
        boolean possible = true;

        if (thickness == 18)
        {
        	if (material.equals("metal")) {
            	if (value > kiCoefA[kiCoefA.length-1]) {
                	label = noRupteurText;
                	possible = false;
                	n = 0;
            	}else {
            	// The other branches walk the same way. Thickness 22, non-metal, 2.5 against
            	// kiCoefF stops at 2.61, giving n = 3, "Ki60".
            	while (value > kiCoefA[n]) {
                    n++;
            	}
        	}
            }else{
            	if (value > kiCoefB[kiCoefB.length-1]) {
                	label = noRupteurText;
                	possible = false;
                	n = 0;
            	}else {
            	while (value > kiCoefB[n]) {
                    n++;
            	}
        	}
            }
        }
        
        if (thickness == 20)
        {
        	if (material.equals("metal")) {
            	if (value > kiCoefC[kiCoefC.length-1]) {
                	label = noRupteurText;
                	possible = false;
            	}else {
            	while (value > kiCoefC[n]) {
                    n++;
            	}
        	}
            }else{
            	if (value > kiCoefD[kiCoefD.length-1]) {
                	label = noRupteurText;
                	possible = false;
            	}else {
            	while (value > kiCoefD[n]) {
                    n++;
            	}
        	}
            }
        }
        
        if (thickness == 22)
        {
        	if (material.equals("metal")) {
            	// Thickness 22, metal, 3.1 exceeds 3.0 and yields noRupteurText.
            	if (value > kiCoefE[kiCoefE.length-1]) {
                	label = noRupteurText;
                	possible = false;
            	}else {
            	while (value > kiCoefE[n]) {
                    n++;
            	}
        	}
            }else{
            	if (value > kiCoefF[kiCoefF.length-1]) {
                	label = noRupteurText;
                	possible = false;
            	}else {
            	while (value > kiCoefF[n]) {
                    n++;
            	}
        	}
            }
        }

        if (possible) {
            label = kiLabels[n];
        }

        this.lastText = label;
        this.lastValue = 0;
        
        return label;
    }

    /**Returns the atableau factor for the given model size, using the first row as thresholds.*/
    public double getAtableauValue(int size, double value)
    {
    	// Row 0 of atableauTable() holds the thresholds. index stops at the first one at or above
    	// value, capped at the last column (3); a value at or below 0.5 gives 0.
    	int index = 0;
    	
    	while (value > atableauTable()[0][index] && index < atableauTable()[0].length -1) {
    		
    		index++;
    	}
    	
    	String modelString = "PsiA" + size;
    	// atableauModels lines up with the table rows: "PsiAtableau" names the threshold row 0,
    	// "PsiA160" row 1 and "PsiA200" row 2. Size 200 with value 1.2 gives column 2, result
    	// 0.19. A size with no model gives -1 and the read throws ArrayIndexOutOfBoundsException.
    	// Neither lastValue nor lastText is updated.
    	int modelIndex = Arrays.asList(atableauModels).indexOf(modelString);
    	
		return atableauTable()[modelIndex][index];
    	
    }


    /**
     * The third table pair is selected by thickness 25, unlike 22 in the Df and Ki lookups.
     * Thickness 20, non-metal, 1.5 gives n = 2, "K30".
     */
    public String getKLabel(int thickness, String material, double value) {
        // The tables hold floats: compare at their precision, so a value typed as an entry matches it.
        value = (float) value;
        int n = 0;
        boolean possible = true;
        String label = "";
        
        if (thickness == 18)
        {
        	if (material.equals("metal")) {
            	if (value > kFactorA[kFactorA.length-1]) {
                	label = noRupteurText;         
                	possible = false;	
                	n= 0;
            	}else {
            	while (value > kFactorA[n]) {
                    n++;
            	}
        	}
            }else{
            	if (value > kFactorB[kFactorB.length-1]) {
                	label = noRupteurText;
                	possible = false;
                	n=0;
            	}else {
            	while (value > kFactorB[n]) {
                    n++;
            	}
        	}
            }
        }
        
        if (thickness == 20)
        {
        	if (material.equals("metal")) {
            	if (value > kFactorC[kFactorC.length-1]) {
                	label = noRupteurText;
                	possible = false;
            	}else {
            	while (value > kFactorC[n]) {
                    n++;
            	}
        	}
            }else{
            	if (value > kFactorD[kFactorD.length-1]) {
                	label = noRupteurText;
                	possible = false;
            	}else {
            	while (value > kFactorD[n]) {
                    n++;
            	}
        	}
            }
        }
        
        if (thickness == 25)
        {
        	if (material.equals("metal")) {
            	if (value > kFactorE[kFactorE.length-1]) {
                	label = noRupteurText;
                	possible = false;
            	}else {
            	// Example: thickness 25, metal, 2.2 against kFactorE stops at 2.3, giving n = 3,
            	// "K40".
            	while (value > kFactorE[n]) {
                    n++;
            	}
        	}
            }else{
            	if (value > kFactorF[kFactorF.length-1]) {
                	label = noRupteurText;
                	possible = false;
            	}else {
            	while (value > kFactorF[n]) {
                    n++;
            	}
        	}
            }
        }
        
        // kLabels has as many entries as each kFactor table, so any n left by the loops indexes
        // it.
        if (possible) {
            label = kLabels[n];
        }
        this.lastText = label;
        this.lastValue = 0;

        return label;
    }
}
