/*
 * Supplies a two-page pager whose fragments depend on the Variant given at construction: ITI gets
 * ITI1 then ITI2, and any other variant gets ITE1 then ITE2. Each getItem call creates a new
 * fragment through newInstance.
 */
package fr.belnovia.psi.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import fr.belnovia.psi.Fragments.RupteurFragmentITE1;
import fr.belnovia.psi.Fragments.RupteurFragmentITE2;
import fr.belnovia.psi.Fragments.RupteurFragmentITI1;
import fr.belnovia.psi.Fragments.RupteurFragmentITI2;
import fr.belnovia.psi.model.Variant;

public class RupteurPagerAdapter extends FragmentStatePagerAdapter {

    private Variant type;

    public RupteurPagerAdapter(FragmentManager fm, Variant t) {
        super(fm);
        type = t;
    }

    public Variant getType() {
        return type;
    }

    /**
     * Fixed at two pages, so getItem's default branches serve position 1.
     */
    @Override
    public int getCount() {

        return 2;
    }



    @Override
    public Fragment getItem(int position) {


        Variant type = getType();

        // Identity compare on the enum; a null type takes the ITE branch.
        if (type == Variant.ITI){
            switch (position) {
                case 0:
                    return RupteurFragmentITI1.newInstance();


                default:
                    return RupteurFragmentITI2.newInstance();

            }


        }else {
            switch (position) {
                case 0:
                    return RupteurFragmentITE1.newInstance();


                default:
                    return RupteurFragmentITE2.newInstance();

            }


        }
    }
}
