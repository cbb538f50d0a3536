/*
 * Builds the animal list for one region off the main thread, choosing a fixed set of entries by
 * the region's id. Each entry pairs a display name with the region id and compile-time drawable
 * and raw sound resource ids, which the adapter later loads and plays. The loader performs no I/O.
 * The loader framework delivers the returned list to the callbacks of whoever started it.
 */
package elrobex.pl.exploreanimalsounds.selected_region;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import elrobex.pl.exploreanimalsounds.MyUtils;
import elrobex.pl.exploreanimalsounds.R;
import elrobex.pl.exploreanimalsounds.objects.Animal;
import elrobex.pl.exploreanimalsounds.objects.Region;

import java.util.ArrayList;

public class AnimalsLoader extends AsyncTaskLoader<ArrayList<Animal>>
{
    Context context;
    /**
     * The region whose id selects the case in loadInBackground. It must be non-null, since getId
     * is called on it directly.
     */
    Region region;

    public AnimalsLoader(Context context, Region _region)
    {
        super(context);
        this.context = context;
        this.region = _region;
    }

    @Override
    public ArrayList<Animal> loadInBackground()
    {
        ArrayList<Animal> animalArrayList = new ArrayList<>();

        // The case labels are the MyUtils.Regions constants, so ids 1, 2, 5, 6 and 7 have entries.
        // ANTARCTICA (3), AUSTRALIA (4) or any other id matches no case and returns an empty list.
        switch (region.getId())
        {
            case MyUtils.Regions.ASIA:
                // Every Asia entry repeats region.getId(), which is 1 here. List order sets
                // display order, so the first entry lands at position 0 aligned left and the
                // second at position 1 aligned right in AnimalAdapter.
                animalArrayList.add(new Animal("czapla_siwa", region.getId(), R.drawable.i_czapla_siwa, R.raw.s_czapla_siwa5));
                animalArrayList.add(new Animal("golab", region.getId(), R.drawable.i_go__b, R.raw.s_golab5));
                animalArrayList.add(new Animal("grzechotnik", region.getId(), R.drawable.i_grzechotnik, R.raw.s_grzechotnik5));
                animalArrayList.add(new Animal("hiena", region.getId(), R.drawable.i_hiena, R.raw.s_hiena5));
                animalArrayList.add(new Animal("jastrzab", region.getId(), R.drawable.i_jastrzab, R.raw.s_jastrzab5));
                animalArrayList.add(new Animal("kobra", region.getId(), R.drawable.i_kobra, R.raw.s_kobra5));
                animalArrayList.add(new Animal("lampart", region.getId(), R.drawable.i_lampart, R.raw.s_lampart5));
                animalArrayList.add(new Animal("panda", region.getId(), R.drawable.i_panda, R.raw.s_panda5));
                animalArrayList.add(new Animal("swierszcz", region.getId(), R.drawable.i_swierszcz, R.raw.s_swierszcz5));
                animalArrayList.add(new Animal("wiewiorka", region.getId(), R.drawable.i_wiewiorka, R.raw.s_wiewiorka5));
                // Each case ends with break so later regions' entries are not appended; removing
                // one would merge lists.
                break;
            case MyUtils.Regions.AFRICA:
                // Resource names are used as they stand. R ids are checked at compile time, so a
                // renamed or removed file breaks the build rather than the running app.
                animalArrayList.add(new Animal("goryl", region.getId(), R.drawable.i_goryl, R.raw.s_goryl_5));
                animalArrayList.add(new Animal("hipopotam", region.getId(), R.drawable.i_hipopotam, R.raw.s_hipopotam5));
                animalArrayList.add(new Animal("krokodyl", region.getId(), R.drawable.i_krokodyl, R.raw.s_krokodyl5));
                animalArrayList.add(new Animal("lemur", region.getId(), R.drawable.i_lemur, R.raw.s_lemur5));
                animalArrayList.add(new Animal("lew", region.getId(), R.drawable.i_lew, R.raw.s_lew5));
                animalArrayList.add(new Animal("nosorozec", region.getId(), R.drawable.i_nosorozec, R.raw.s_nosorozec5));
                animalArrayList.add(new Animal("slon_afrykanski", region.getId(), R.drawable.i_slon_afrykanski, R.raw.s_slon_afrykanski5));
                animalArrayList.add(new Animal("szymapns", region.getId(), R.drawable.i_szymapns, R.raw.s_szympans5));
                animalArrayList.add(new Animal("wielblad", region.getId(), R.drawable.i_wielblad, R.raw.s_wielblad5));
                animalArrayList.add(new Animal("zuraw", region.getId(), R.drawable.i_zuraw, R.raw.s_zuraw5));
                break;
            // Europe is position 2 in MainActivity's list, so it opens once the unlock counter
            // reaches 2.
            case MyUtils.Regions.EUROPE:
                animalArrayList.add(new Animal("bobr", region.getId(), R.drawable.i_bobr, R.raw.s_bobr5));
                animalArrayList.add(new Animal("dzieciol", region.getId(), R.drawable.i_dzieciol, R.raw.s_dzieciol5));
                animalArrayList.add(new Animal("dzik", region.getId(), R.drawable.i_dzik, R.raw.s_dzik5));
                animalArrayList.add(new Animal("ges", region.getId(), R.drawable.i_ges, R.raw.s_ges5));
                animalArrayList.add(new Animal("jelen", region.getId(), R.drawable.i_jelen, R.raw.s_jelen5));
                animalArrayList.add(new Animal("kon", region.getId(), R.drawable.i_kon, R.raw.s_kon5));
                animalArrayList.add(new Animal("krolik", region.getId(), R.drawable.i_krolik, R.raw.s_krolik5));
                animalArrayList.add(new Animal("los", region.getId(), R.drawable.i_los, R.raw.s_los5));
                animalArrayList.add(new Animal("rys", region.getId(), R.drawable.i_rys, R.raw.s_rys5));
                animalArrayList.add(new Animal("krowa", region.getId(), R.drawable.i_krowa, R.raw.s_krowa5));
                break;
            // Two names here contain a space, which is harmless because the name is a plain string
            // and the resources are referenced by separate ids.
            case MyUtils.Regions.NORTH_AMERICA:
                animalArrayList.add(new Animal("aligator", region.getId(), R.drawable.i_aligator, R.raw.s_aligator5));
                animalArrayList.add(new Animal("bielik amerykanski", region.getId(), R.drawable.i_bielik_amerykanski, R.raw.s_bielik_amerykanski5));
                animalArrayList.add(new Animal("foka", region.getId(), R.drawable.i_foka, R.raw.s_foka5));
                animalArrayList.add(new Animal("indyk", region.getId(), R.drawable.i_indyk, R.raw.s_indyk5));
                animalArrayList.add(new Animal("kojot", region.getId(), R.drawable.i_kojot, R.raw.s_kojot5));
                animalArrayList.add(new Animal("koziol sniezny", region.getId(), R.drawable.i_koziol_sniezny, R.raw.s_koziol_sniezny5));
                animalArrayList.add(new Animal("lis", region.getId(), R.drawable.i_lis, R.raw.s_lis5));
                animalArrayList.add(new Animal("mors", region.getId(), R.drawable.i_mors, R.raw.s_mors5));
                animalArrayList.add(new Animal("puma", region.getId(), R.drawable.i_puma, R.raw.s_puma5));
                animalArrayList.add(new Animal("sep", region.getId(), R.drawable.i_sep, R.raw.s_sep5));
                break;
            // South America has seven entries while the other cases have ten each, so list length
            // depends on the region.
            case MyUtils.Regions.SOUTH_AMERICA:
                animalArrayList.add(new Animal("ara", region.getId(), R.drawable.i_ara, R.raw.s_ara5));
                // This name is written with Unicode escapes in the source; the drawable and sound
                // ids beside it remain plain identifiers.
                animalArrayList.add(new Animal("baw\u00f3\u0142", region.getId(), R.drawable.i_baw__, R.raw.s_bawol5));
                animalArrayList.add(new Animal("jaguar", region.getId(), R.drawable.i_jaguar, R.raw.s_jaguar5));
                animalArrayList.add(new Animal("lama", region.getId(), R.drawable.i_lama, R.raw.s_lama5));
                animalArrayList.add(new Animal("myszolow", region.getId(), R.drawable.i_myszolow, R.raw.s_myszolow5));
                animalArrayList.add(new Animal("ropucha", region.getId(), R.drawable.i_ropucha, R.raw.s_ropucha5));
                animalArrayList.add(new Animal("sowa", region.getId(), R.drawable.i_sowa, R.raw.s_sowa5));
                break;
        }
        // An unmatched id returns the still-empty list, never null.
        return animalArrayList;
    }
}
