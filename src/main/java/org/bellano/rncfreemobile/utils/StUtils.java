/*
 * Grades speed-test results against fixed thresholds for each technology, and reduces lists of
 * samples to a trimmed average or a trimmed maximum. The bandwidth constants feed both
 * getStIconDrawable and setStColors, so moving a threshold changes the icon and the text colour
 * together. The trimming percentages are shared by getAverage and getMax. Technology 3 selects the
 * UMTS thresholds and 4 or 45 the LTE ones. getRang maps a score onto a ladder of drawables.
 * Nothing here writes static state, but both list methods sort the caller's list in place.
 */
package org.bellano.rncfreemobile.utils;

import android.graphics.Color;
import android.util.Log;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.bellano.rncfreemobile.R;

public class StUtils {

    /**
     * Grading rule used by both grading methods: a value below BAD gets the worst grade, a value
     * from BAD up to but not including MED gets the middle grade, and a value at or above MED gets
     * the best grade. Within this class only the BAD and MED constants take part; GOOD and MAX are
     * never read here.
     */
    public static final int UMTS_BD_DOWN_BAD = 3;
    public static final int UMTS_BD_DOWN_MED = 5;
    public static final int UMTS_BD_DOWN_GOOD = 8;
    public static final int UMTS_BD_DOWN_MAX = 20;
    public static final int UMTS_BD_UP_BAD = 1;
    public static final int UMTS_BD_UP_MED = 2;
    public static final int UMTS_BD_UP_GOOD = 3;
    public static final int UMTS_BD_UP_MAX = 5;
    public static final int LTE_BD_DOWN_BAD = 10;
    public static final int LTE_BD_DOWN_MED = 30;
    public static final int LTE_BD_DOWN_GOOD = 50;
    public static final int LTE_BD_DOWN_MAX = 260;
    public static final int LTE_BD_UP_BAD = 5;
    public static final int LTE_BD_UP_MED = 10;
    public static final int LTE_BD_UP_GOOD = 20;
    public static final int LTE_BD_UP_MAX = 50;
    /**
     * Percent of the sorted samples that getAverage and getMax cut from the top (END) and from the
     * bottom (START).
     */
    private static int AVG_PERCENT_REMOVE_END = 10;
    private static int AVG_PERCENT_REMOVE_START = 20;

    /**
     * Picks the speed-test icon for value d. Direction 0 uses the download thresholds and
     * direction 1 the upload thresholds; tech 3 means UMTS and any other tech falls back to LTE.
     * Example: LTE download of 20 gives orange 10 and vert 30, so the jaune drawable is returned.
     * A direction other than 0 or 1 leaves both thresholds at 0, so any non-negative d gets the
     * vert drawable. d is unboxed, so a null d throws NullPointerException.
     */
    public static int getStIconDrawable(int selected_tech, Double d, int direction) {

        double ratio_down_orange = 0;
        double ratio_down_vert = 0;

        if (direction == 0) {
            if (selected_tech == 3) {
                ratio_down_orange = UMTS_BD_DOWN_BAD;
                ratio_down_vert = UMTS_BD_DOWN_MED;
            } else {
                ratio_down_orange = LTE_BD_DOWN_BAD;
                ratio_down_vert = LTE_BD_DOWN_MED;
            }
        }

        // Seuils montants LTE par défaut, remplacés par les seuils descendants hors upload
        double ratio_orange = LTE_BD_UP_BAD;
        double ratio_vert = LTE_BD_UP_MED;
        // Upload keeps the LTE defaults unless tech is 3; every other direction takes the download
        // pair computed above.
        if (direction == 1) {
            if (selected_tech == 3) {
                ratio_orange = UMTS_BD_UP_BAD;
                ratio_vert = UMTS_BD_UP_MED;
            }
        } else {
            ratio_orange = ratio_down_orange;
            ratio_vert = ratio_down_vert;
        }
        if (d < ratio_orange)
            return R.drawable.ic_icone_speedtest_rouge_alpha_80;
        else if (d >= ratio_orange && d < ratio_vert)
            return R.drawable.ic_icone_speedtest_jaune_alpha_80;
        else
            return R.drawable.ic_icone_speedtest_vert_alpha_80;

    }

    /**
     * Returns a text colour for a speed value, using the same thresholds as getStIconDrawable. It
     * only handles bd 0 (down) or bd 1 (up) with tech 3, 4 or 45; any other combination keeps
     * Color.BLACK. Unlike the icon method, an unknown tech such as 2 is not treated as LTE.
     * Example: bd 1, tech 3, value 1.5 is at least UMTS_BD_UP_BAD (1) and below UMTS_BD_UP_MED
     * (2), so the middle colour is returned.
     */
    public static int setStColors(double value, int bd, int selected_tech) {

        int ret = Color.BLACK;

        //DL
        if (bd == 0 &&  (selected_tech == 3)) {
            if (value < UMTS_BD_DOWN_BAD) {
                ret = Color.parseColor("#e10505");
            }
            else if (value >= UMTS_BD_DOWN_BAD && value < UMTS_BD_DOWN_MED) {
                ret = Color.parseColor("#FFBF00");
            }
            else ret = Color.parseColor("#0bc10b");
        }
        else if(bd == 0 &&  (selected_tech == 4 || selected_tech == 45)) {
            if (value < LTE_BD_DOWN_BAD) {
                ret = Color.parseColor("#e10505");
            }
            else if (value >= LTE_BD_DOWN_BAD && value < LTE_BD_DOWN_MED) {
                ret = Color.parseColor("#FFBF00");
            }
            else ret = Color.parseColor("#0bc10b");
        }

        // UpLink
        if (bd == 1 &&  (selected_tech == 3)) {
            if (value < UMTS_BD_UP_BAD) {
                ret = Color.parseColor("#e10505");
            }
            else if (value >= UMTS_BD_UP_BAD && value < UMTS_BD_UP_MED) {
                ret = Color.parseColor("#FFBF00");
            }

            else {
                ret = Color.parseColor("#0bc10b");
            }
        }
        else if(bd == 1 &&  (selected_tech == 4 || selected_tech == 45)) {
            if (value < LTE_BD_UP_BAD) {
                ret = Color.parseColor("#e10505");
            }
            else if (value >= LTE_BD_UP_BAD && value < LTE_BD_UP_MED) {
                ret = Color.parseColor("#FFBF00");
            }

            else {
                ret = Color.parseColor("#0bc10b");
            }
        }

        return ret;
    }

    /**
     * Returns the mean of the samples after cutting the lowest 20% and the highest 10% of ranks,
     * and after also dropping any sample that is zero or negative. The caller's list is sorted in
     * place. An empty list returns 0.0. If no positive sample survives, the final division is
     * 0.0/0 and gives NaN.
     */
    public static Double getAverage(List<Long> data) {
        double sum = 0;
        int def_size = data.size();
        if (def_size > 0) {

            // Sorting ascending puts the smallest values at the front, so the start cut removes
            // low values and the end cut removes high ones.
            Collections.sort(data, new Comparator<Long>() {
                @Override
                public int compare(Long lhs, Long rhs) {
                    return Long.compare(lhs, rhs);
                }
            });

            long[] data_arr = new long[data.size()];
            for (int i = 0; i < data.size(); i++) {
                data_arr[i] = data.get(i);
            }

            for (int i = 0; i < data_arr.length; i++) {
                if (data_arr[i] == 0) data_arr[i] = 0;
            }

            // The counts are based on the last index rather than the length, and the integer
            // division runs before Math.round, so they round down. With 11 samples tab_size is 10,
            // giving 20*10/100 = 2 cut from the start and 10*10/100 = 1 cut from the end. Fewer
            // than 6 samples means nothing is cut from the start, and fewer than 11 means nothing
            // is cut from the end.
            int tab_size = data_arr.length - 1;
            String before_filtering = "";
            for (int i = 0; i < data_arr.length; i++) {
                before_filtering += " " + String.valueOf(data_arr[i]);
            }

            Log.d("StUtils", "sans filtre: " + before_filtering);

            int nb_start = 0;
            int nb_end = 0;

            nb_start = Math.round((AVG_PERCENT_REMOVE_START * tab_size) / 100);
            Log.d("StUtils", "nb_start: " + nb_start);
            if (nb_start > 0) {
                for (int i = 0; i < nb_start; i++) {
                    // Trimmed entries are overwritten with 0 rather than removed, so the
                    // compaction below drops them together with any real zero samples.
                    data_arr[i] = 0;
                }
            }
            String after_first_filtering = "";
            for (int i = 0; i < data_arr.length; i++) {
                after_first_filtering += " " + String.valueOf(data_arr[i]);
            }
            Log.d("StUtils", "avec filtre: " + after_first_filtering);

            nb_end = Math.round((AVG_PERCENT_REMOVE_END * tab_size) / 100);
            if (nb_end > 0) {
                for (int i = 0; i < nb_end; i++) {
                    // Walks down from the last index, zeroing the largest values.
                    data_arr[tab_size - i] = 0;
                }
            }

            // Moves the positive values to the front, keeping their sorted order; index ends as
            // the number kept.
            int index = 0;
            for (int i = 0; i < data_arr.length; i++) {
                if (data_arr[i] > 0) {
                    data_arr[index] = data_arr[i];
                    index++;
                }
            }
            long[] new_end_data_arr = new long[index];
            System.arraycopy(data_arr, 0, new_end_data_arr, 0, index);

            String after_second_filtering = "";
            for (int i = 0; i < new_end_data_arr.length; i++) {
                after_second_filtering += " " + String.valueOf(new_end_data_arr[i]);
            }
            Log.d("StUtils", "final: " + after_second_filtering);

            for (int i = 0; i < new_end_data_arr.length; i++) {
                sum += new_end_data_arr[i];
            }
        // Divides by the number of samples kept, not the original size.
        return sum / new_end_data_arr.length;
        }
        return sum;

    }

    /**
     * Returns the largest sample left after the same 20% bottom and 10% top trimming as
     * getAverage, so with 11 or more samples the true maximum is excluded. Example: samples 1 to
     * 11 lose 1, 2 and 11, and the method returns 10. It sorts the caller's list in place. It
     * returns 0.0 for an empty list or when no positive sample remains.
     */
    public static Double getMax(List<Long> data) {
        if (data.size() > 0) {

            Collections.sort(data, new Comparator<Long>() {
                @Override
                public int compare(Long lhs, Long rhs) {
                    return Long.compare(lhs, rhs);
                }
            });

            long[] data_arr = new long[data.size()];
            for (int i = 0; i < data.size(); i++) {
                data_arr[i] = data.get(i);
            }
            int tab_size = data_arr.length - 1;
            int nb_start = 0;
            int nb_end = 0;

            // début - 20%
            nb_start = Math.round((AVG_PERCENT_REMOVE_START * tab_size) / 100);
            Log.d("StUtils", "nb_start: " + nb_start);
            if (nb_start > 0) {
                for (int i = 0; i < nb_start; i++) {
                    // Trimmed entries are marked with -1; the compaction keeps only values above
                    // 0, so zero samples are dropped as well.
                    data_arr[i] = -1;
                }
            }

            // fin - 10%
            nb_end = Math.round((AVG_PERCENT_REMOVE_END * tab_size) / 100);
            if (nb_end > 0) {
                for (int i = 0; i < nb_end; i++) {
                    data_arr[tab_size - i] = -1;
                }
            }

            int index = 0;
            for (int i = 0; i < data_arr.length; i++) {
                if (data_arr[i] > 0) {
                    data_arr[index] = data_arr[i];
                    index++;
                }
            }
            long[] new_end_data_arr = new long[index];
            System.arraycopy(data_arr, 0, new_end_data_arr, 0, index);

            // After compaction, the first index entries of data_arr equal new_end_data_arr, so
            // testing one array and assigning from the other sees the same values. Because the
            // array is sorted, the result is the last kept element.
            long max = 0;
            for (int i = 0; i < new_end_data_arr.length; i++) {
                if (data_arr[i] > max) max = new_end_data_arr[i];
            }

            return (double) max;
        }
        return (double) 0;
    }

    /**
     * Maps a score to a rank drawable by half-open ranges that include the lower bound and exclude
     * the upper. For example, 320 gives tgv_rncx200 and 319.9 gives gtr_rncx200. Scores below 1,
     * including negatives, keep the escargot_rncx200 default. NaN also keeps it, because every
     * comparison with NaN is false.
     */
    public static int getRang(double score) {
        int rang = R.drawable.escargot_rncx200;
        if (score < 1) {
            rang = R.drawable.escargot_rncx200;
        } else if (score >= 1 && score < 5) {
            rang = R.drawable.pieton_rncx200;
        } else if (score >= 5 && score < 15) {
            rang = R.drawable.velo_rncx200;
        } else if (score >= 15 && score < 30) {
            rang = R.drawable.trotti_rncx200;
        } else if (score >= 30 && score < 100) {
            rang = R.drawable.cocci_rncx200;
        } else if (score >= 100 && score < 150) {
            rang = R.drawable.avion_rncx200;
        } else if (score >= 150 && score < 320) {
            rang = R.drawable.gtr_rncx200;
        } else if (score >= 320 && score < 500) {
            rang = R.drawable.tgv_rncx200;
        } else if (score >= 500 && score < 700) {
            rang = R.drawable.fusee_rncx200;
        } else if (score >= 700 && score < 1000) {
            rang = R.drawable.faucon_rncx200;
        } else if (score >= 1000 && score < 2000) {
            rang = R.drawable.voyager_rnc;
        } else if (score >= 2000 && score < 3000) {
            rang = R.drawable.prometheus_rnc;
        } else if (score >= 3000) {
            rang = R.drawable.discovery_rncx200;
        }
        return rang;
    }
}
