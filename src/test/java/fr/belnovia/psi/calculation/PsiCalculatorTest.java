/*
 * Pins the table lookups of PsiCalculator at their boundaries, checking each model-label lookup
 * just inside and just past its last row. It also checks that the psi values derived from each
 * model follow their adjustments. Every check is a direct call on one shared calculator, with no
 * state carried between calls.
 */
package fr.belnovia.psi.calculation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The rules of the tables that the three calculators' results rest on. */
public class PsiCalculatorTest {

    /**
     * Tolerance for double results, wide enough to absorb rounding in products such as 0.19 × 1.05
     * × 0.9.
     */
    private static final double D = 1e-6;
    /**
     * The label returned when an input goes past a table's last row.
     */
    private static final String NONE = "Pas de rupteur disponible";
    private final PsiCalculator calc = new PsiCalculator();

    /**
     * With accessible and beton, 0.5 gives 1.4 but 0.51 gives 1.0, so 0.5 is an inclusive upper
     * bound. The same edge holds in the table read by getAtableauValue (0.26 versus 0.21 at 200).
     * Metal past 1.5, and sans with accessible, return 0 where no row applies.
     */
    @Test
    public void acrotereFactorFollowsThresholdsTypeAndSeismicRowThenItsPsi() {
        assertEquals(1.4, calc.computeFactor(0.5, "accessible", "beton", ""), D);
        assertEquals(1.0, calc.computeFactor(0.51, "accessible", "beton", ""), D);
        assertEquals(0.6, calc.computeFactor(1.25, "accessible", "beton", "sismique"), D);
        assertEquals(0.5, calc.computeFactor(1.75, "accessible", "beton", ""), D);
        assertEquals(0.35, calc.computeFactor(9, "accessible", "beton", "sismique"), D);
        assertEquals(1.4, calc.computeFactor(1.5, "accessible", "metal", "sismique"), D);
        assertEquals(0, calc.computeFactor(1.6, "accessible", "metal", ""), D);
        assertEquals(1.7, calc.computeFactor(1.5, "non accessible", "sans", ""), D);
        assertEquals(0.7, calc.computeFactor(1.5, "non accessible", "sans", "sismique"), D);
        assertEquals(0, calc.computeFactor(1.0, "accessible", "sans", ""), D);

        assertEquals(0.26, calc.getAtableauValue(200, 0.5), D);
        assertEquals(0.21, calc.getAtableauValue(200, 0.51), D);
        assertEquals(0.18, calc.getAtableauValue(160, 1.2), D);
        assertEquals(0.17, calc.getAtableauValue(160, 2.0), D);
        assertEquals(0.18, calc.getAtableauValue(200, 5), D);
    }

    /**
     * The last argument scales the result: for L8, DF6/4 and 200, a value of 3 gives 0.19, 5 gives
     * 0.1995 (×1.05), and maçonnerie then gives 0.17955 (×0.9). Each depth's last row differs: 18
     * allows up to 8.22, 20 up to 7.98, and 22 up to 7.76. DF6/10 is the last model, and anything
     * above it is NONE.
     */
    @Test
    public void floorSlabModelFollowsItsSlabDepthsUpToTheLastThenItsPsiFactors() {
        assertEquals("DF6/2", calc.getDfLabel(18, 0));
        assertEquals("DF6/3", calc.getDfLabel(18, 4.5));
        assertEquals("DF6/5", calc.getDfLabel(18, 6.2));
        assertEquals("DF6/7", calc.getDfLabel(20, 6.2));
        assertEquals("DF6/4", calc.getDfLabel(20, 5.5));
        assertEquals("DF6/5", calc.getDfLabel(22, 5.5));
        assertEquals("DF6/10", calc.getDfLabel(18, 8.22));
        assertEquals(NONE, calc.getDfLabel(18, 8.23));
        assertEquals("DF6/3", calc.getDfLabel(20, 4.35));
        assertEquals("DF6/10", calc.getDfLabel(20, 7.98));
        assertEquals(NONE, calc.getDfLabel(20, 8.0));
        assertEquals("DF6/10", calc.getDfLabel(22, 7.76));
        assertEquals(NONE, calc.getDfLabel(22, 7.8));

        assertEquals(0.19, calc.getDfValue("L8", "DF6/4", 200, "", 3), D);
        assertEquals(0.1995, calc.getDfValue("L8", "DF6/4", 200, "", 5), D);
        assertEquals(0.17955, calc.getDfValue("L8", "DF6/4", 200, "maçonnerie", 5), D);
        assertEquals(0.225, calc.getDfValue("L8", "DF6/10", 240, "maçonnerie", 3), D);
        assertEquals(0.1235, calc.getDfValue("L9", "DF6/2", 180, "maçonnerie", 5), D);
        assertEquals(0.27, calc.getDfValue("L10", "DF6/10", 240, "", 5), D);
        assertEquals(0.1425, calc.getDfValue("L10", "DF6/2", 200, "maçonnerie", 3), D);
    }

    /**
     * The last Ki90 rows are 2.44 for 18 beton, 2.69 for 20 beton and 3.0 for 22 metal, with NONE
     * just above each. At the same input, metal picks a smaller model than beton. Maçonnerie
     * lowers Ki55 at 200 from 0.34 to 0.323 (×0.95).
     */
    @Test
    public void kiModelFollowsThicknessAndMaterialTablesUpToTheLastThenItsPsiWithMasonry() {
        assertEquals("Ki55", calc.getKiLabel(18, "metal", 2.1));
        assertEquals("Ki60", calc.getKiLabel(18, "beton", 2.1));
        assertEquals("Ki55", calc.getKiLabel(20, "metal", 2.3));
        assertEquals("Ki60", calc.getKiLabel(20, "beton", 2.3));
        assertEquals("Ki50", calc.getKiLabel(22, "metal", 2.25));
        assertEquals("Ki55", calc.getKiLabel(22, "beton", 2.25));
        assertEquals("Ki30", calc.getKiLabel(22, "metal", 1.0));
        assertEquals("Ki90", calc.getKiLabel(18, "metal", 2.6));
        assertEquals("Ki90", calc.getKiLabel(18, "beton", 2.44));
        assertEquals(NONE, calc.getKiLabel(18, "beton", 2.45));
        assertEquals("Ki90", calc.getKiLabel(20, "beton", 2.69));
        assertEquals(NONE, calc.getKiLabel(20, "beton", 2.7));
        assertEquals("Ki90", calc.getKiLabel(22, "metal", 3.0));
        assertEquals(NONE, calc.getKiLabel(22, "metal", 3.01));

        assertEquals(0.34, calc.getKiValue("Ki55", 200, "béton"), D);
        assertEquals(0.323, calc.getKiValue("Ki55", 200, "maçonnerie"), D);
        assertEquals(0.26, calc.getKiValue("Ki30", 180, ""), D);
        assertEquals(0.39, calc.getKiValue("Ki90", 220, ""), D);
    }

    /**
     * K80 is the last model, reached up to 2.4 at 18 metal and 20 beton, and up to 2.9 at 25
     * metal. For K30 at 200, L10 gives more than L9 (0.2625 against 0.252), while L8 gives 0.
     */
    @Test
    public void kModelFollowsThicknessAndMaterialTablesUpToTheLastThenItsPsiByLevel() {
        assertEquals("K30", calc.getKLabel(18, "metal", 1.6));
        assertEquals("K40", calc.getKLabel(18, "beton", 1.6));
        assertEquals("K50", calc.getKLabel(20, "metal", 2.2));
        assertEquals("K60", calc.getKLabel(20, "beton", 2.2));
        assertEquals("K40", calc.getKLabel(25, "metal", 2.2));
        assertEquals("K50", calc.getKLabel(25, "beton", 2.2));
        assertEquals("K10", calc.getKLabel(22, "metal", 2.2));
        assertEquals("K80", calc.getKLabel(18, "metal", 2.4));
        assertEquals(NONE, calc.getKLabel(18, "metal", 2.41));
        assertEquals("K80", calc.getKLabel(20, "beton", 2.4));
        assertEquals(NONE, calc.getKLabel(20, "beton", 2.41));
        assertEquals("K80", calc.getKLabel(25, "beton", 2.8));
        assertEquals("K80", calc.getKLabel(25, "metal", 2.9));
        assertEquals(NONE, calc.getKLabel(25, "metal", 2.91));

        assertEquals(0.252, calc.getKValue("K30", "L9", 200), D);
        assertEquals(0.2625, calc.getKValue("K30", "L10", 200), D);
        assertEquals(0.4095, calc.getKValue("K80", "L9", 250), D);
        assertEquals(0.357, calc.getKValue("K80", "L10", 180), D);
        assertEquals(0, calc.getKValue("K30", "L8", 200), D);
    }
}
