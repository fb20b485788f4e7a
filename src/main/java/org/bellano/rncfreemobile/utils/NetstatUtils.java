/*
 * Turns a list of Netstat records into time totals per technology, band and network code, and
 * returns them as one NetstatData. The list is read as consecutive samples: each counted record is
 * credited with the gap to the next record's timestamp, so the order of the list matters and the
 * last record adds nothing. A single record can feed several totals at once, for example a
 * technology bucket, a frequency bucket and a network-code bucket.
 */
package org.bellano.rncfreemobile.utils;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.List;

import org.bellano.rncfreemobile.data.db.model.Netstat;
import org.bellano.rncfreemobile.data.network.model.NetstatData;

public class NetstatUtils {
    private static final String TAG = "NetstatUtils";
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Returns all-zero totals for an empty or one-record list, since each record needs a
     * successor. Example: timestamps 100, 160 and 200 credit 60 to the first record and 40 to the
     * second.
     */
    public static NetstatData  getCurrentStats(List<Netstat> statDataList){
        long diff = 0;
        long _3g=0,_4g=0,_5g=0,_4g5g=0,_3gzb=0,_3gfemto=0,_3giti=0,_4gzb=0,_900=0,_700=0,_2100=0,_1800=0,_2600=0,_3500=0,_mnc15=0,_mnc16=0;
        NetstatData netstatData = new NetstatData();
        // Each record lasts until the timestamp of the next one; the first error stops the count
        try {
            for(int i=0;i<statDataList.size()-1;i++){
                // Records with no technology or with a zero status are skipped, and their interval
                // goes into no total.
                if(statDataList.get(i).get_tech()>0 && statDataList.get(i).get_status()!=0) {
                    diff = statDataList.get(i + 1).get_timestamp() - statDataList.get(i).get_timestamp();
                    // Covers 3G on MCC 208 with MNC 15 or 16. Each branch below is tested on its
                    // own, so a record marked both ZB and femto lands in none of the 3G buckets. A
                    // plain 3G record on a frequency other than 2100 or 900 adds only to the MNC
                    // totals.
                    if (statDataList.get(i).get_tech() == 3 && statDataList.get(i).get_mcc() == 208 && (statDataList.get(i).get_mnc() == 15 || statDataList.get(i).get_mnc() == 16 )) {
                        if(statDataList.get(i).getFreqTxt() == 2100 && (!statDataList.get(i).isZB() && !statDataList.get(i).isFemto())){
                            _3g += diff;
                            _2100 += diff;
                        }
                        if(statDataList.get(i).getFreqTxt() == 900 && (!statDataList.get(i).isZB() && !statDataList.get(i).isFemto())){
                            _3g += diff;
                            _900 += diff;
                        }
                        // ZB time counts toward the 900 band and femto time toward 2100, whatever
                        // frequency the record reports.
                        if(statDataList.get(i).isZB() && !statDataList.get(i).isFemto()){
                            _3gzb += diff;
                            _900 += diff;
                        }
                        if(!statDataList.get(i).isZB() && statDataList.get(i).isFemto()){
                            _3gfemto += diff;
                            _2100 += diff;
                        }
                    }
                    // Any technology code below 4 on MNC 1 counts here, independent of the
                    // branches above.
                    if (statDataList.get(i).get_tech() < 4 && (statDataList.get(i).get_mcc() == 208 && (statDataList.get(i).get_mnc() == 1))) {
                        _3giti += diff;
                    }

                    // Technology codes 4, 45 and 5 share this block. 4GZB time goes to the 700
                    // band only. Otherwise the time goes to one technology bucket and to the
                    // matching frequency, if it is one of the five listed.
                    if ((statDataList.get(i).get_tech() == 4 || statDataList.get(i).get_tech() == 45 || statDataList.get(i).get_tech() == 5) && (statDataList.get(i).get_mcc() == 208 && (statDataList.get(i).get_mnc() == 15 || statDataList.get(i).get_mnc() == 16))) {
                        if(statDataList.get(i).is4GZB()){
                            _4gzb +=diff;
                            _700 +=diff;
                        }else{
                            if(statDataList.get(i).get_tech() == 4){
                                _4g+=diff;
                            }
                            if(statDataList.get(i).get_tech() == 45){
                                _4g5g+=diff;
                            }
                            if(statDataList.get(i).get_tech() == 5){
                                _5g+=diff;
                            }
                            if(statDataList.get(i).getFreqTxt()==3500){
                                _3500+=diff;
                            }
                            if(statDataList.get(i).getFreqTxt()==2600){
                                _2600+=diff;
                            }
                            if(statDataList.get(i).getFreqTxt()==2100){
                                _2100+=diff;
                            }
                            if(statDataList.get(i).getFreqTxt()==1800){
                                _1800+=diff;
                            }
                            if(statDataList.get(i).getFreqTxt()==700){
                                _700+=diff;
                            }
                        }
                    }
                    // The network-code totals take every counted record on MNC 15 or 16, whatever
                    // its technology.
                    if (statDataList.get(i).get_mcc() == 208 && (statDataList.get(i).get_mnc() == 15)) {
                        _mnc15 += diff;
                    }
                    if (statDataList.get(i).get_mcc() == 208 && (statDataList.get(i).get_mnc() == 16)) {
                        _mnc16 += diff;
                    }
                }
            }
        } catch (Exception e) {
            // The sums gathered before the failure are still stored and returned below.
            Log.d(TAG, "Erreur parse date");
        }
        // The total leaves out the MNC 1 time and the 4GZB time, so it is not the sum of all the
        // fields set below.
        long _total=_3g+_3gzb+_3gfemto+_4g+_4g5g+_5g;
        netstatData.set_3G(_3g);
        netstatData.set_3GZb(_3gzb);
        netstatData.set_3GFemto(_3gfemto);
        netstatData.set_3GIti(_3giti);
        netstatData.set_4G(_4g);
        netstatData.set_4G5G(_4g5g);
        netstatData.set_4GZb(_4gzb);
        netstatData.set_5G(_5g);
        netstatData.set_900(_900);
        netstatData.set_2100(_2100);
        netstatData.set_700(_700);
        netstatData.set_1800(_1800);
        netstatData.set_2600(_2600);
        netstatData.set_3500(_3500);
        netstatData.set_mnc15(_mnc15);
        netstatData.set_mnc16(_mnc16);
        netstatData.set_total(_total);
        return netstatData;
    }
}
