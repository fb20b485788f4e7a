/*
 * Plots live signal readings of the serving cell on a line chart and shows a text summary of the
 * cell. onCreateView injects dependencies, attaches to the presenter and starts its stream. The
 * presenter then calls addGraphEntry for each reading, which fills the series named for the cell's
 * tech value and rebuilds the chart when that value changes. Series are found by name, so setUp
 * and addGraphEntry must use the same strings.
 */
package org.bellano.rncfreemobile.ui.graph;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.YAxis;

import cz.lorrolin.netmonster.core.model.signal.SignalLte;
import cz.lorrolin.netmonster.core.model.signal.SignalNr;

import javax.inject.Inject;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.databinding.FragmentGraphBinding;
import org.bellano.rncfreemobile.di.component.ActivityComponent;
import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.ui.base.BaseFragment;

public class GraphFragment extends BaseFragment implements GraphMvpView {

    private static final String TAG = "GraphFragment";

    private FragmentGraphBinding binding;

    @Inject
    GraphMvpPresenter<GraphMvpView> mPresenter;

    @Inject
    LinearLayoutManager mLayoutManager;

    /**
     * While true, SNR and SS SNR points are left off the chart, though the text label still shows
     * the value.
     */
    private boolean debugSnrZero = false;

    /**
     * X position of the next point; it keeps counting across chart rebuilds.
     */
    private int countNbPoints = 0;

    /**
     * Tech value of the previous reading; starting at 0 makes the first reading with any other
     * tech rebuild the chart.
     */
    private int lastTech = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGraphBinding.inflate(inflater, container, false);

        ActivityComponent component = getActivityComponent();
        // Injection fills mPresenter, so attaching must follow it and come before onViewPrepared
        // for readings to reach this view.
        if (component != null) {
            component.inject(this);
            mPresenter.onAttach(this);
        }

        mPresenter.onViewPrepared();

        return binding.getRoot();
    }

    @Override
    protected void setUp(View view) {
        // A minimum of -130, a maximum of 30 and a step of 10 give 16 intervals, so forcing 17
        // labels puts one on every multiple of 10.
        YAxis axis = binding.mChart.getAxisLeft();
        axis.setLabelCount(17,true);
        axis.setAxisMinimum(-130);
        axis.setAxisMaximum(30);
        axis.setGranularityEnabled(true);
        axis.setGranularity(10);
        axis.setDrawZeroLine(true);
        axis.setZeroLineWidth(1f);
        axis.setDrawGridLines(true);

        // Every series is registered up front, and addGraphEntry fills only those that match the
        // cell's tech value.
        binding.mChart.initRadioGraph(axis,15,true);
        binding.mChart.createSet("RXL", Color.RED);
        binding.mChart.createSet("RSCP", Color.RED);
        binding.mChart.createSet("RSSI", Color.RED);
        binding.mChart.createSet("RSRP", Color.GREEN);
        binding.mChart.createSet("SS RSRP", Color.GREEN);
        binding.mChart.createSet("RSRQ", Color.DKGRAY);
        binding.mChart.createSet("SS RSRQ", Color.DKGRAY);
        binding.mChart.createSet("SNR", Color.BLUE);
        binding.mChart.createSet("SS SNR", Color.BLUE);


        binding.btnChangeLcid.setOnClickListener(btnL -> {
        });
    }

    @Override
    public void addGraphEntry(IMyCell cell) {
        // A null cell rebuilds an empty chart but leaves the counter and the last tech untouched.
        if(cell==null) {
            binding.mChart.clear();
            setUp(null);
            return;
        }

        try {

            // A tech change clears the old series. For example, going from tech 4 to tech 5 drops
            // the RSRP line before SS RSRP is added.
            if(lastTech != cell.getTech()) {
                binding.mChart.clear();
                setUp(null);
            }

            if(cell.getTech()==2) {
                binding.mChart.addEntry("RXL", cell.getMainSignal(), countNbPoints);
            }
            if(cell.getTech()==3) {
                binding.mChart.addEntry("RSCP", cell.getMainSignal(), countNbPoints);
            }
            if(cell.getTech()==4) {
                // The signal is cast to the LTE type only for tech 4, and LTE values that are null
                // are not plotted at that x.
                if(((SignalLte) cell.getICell().getSignal()).getRssi()!=null)
                    binding.mChart.addEntry("RSSI", ((SignalLte) cell.getICell().getSignal()).getRssi().intValue(), countNbPoints);

                binding.mChart.addEntry("RSRP", cell.getMainSignal(), countNbPoints);

                if(((SignalLte) cell.getICell().getSignal()).getRsrq()!=null)
                    binding.mChart.addEntry("RSRQ", ((SignalLte) cell.getICell().getSignal()).getRsrq().floatValue(), countNbPoints);

                if(((SignalLte) cell.getICell().getSignal()).getSnr()!=null && !debugSnrZero)
                    binding.mChart.addEntry("SNR", ((SignalLte) cell.getICell().getSignal()).getSnr().floatValue(), countNbPoints);
            }
            // For tech 5 the signal is read as the NR type; null SS RSRQ or SS SINR values are
            // skipped.
            if(cell.getTech()==5) {
                binding.mChart.addEntry("SS RSRP", cell.getMainSignal(), countNbPoints);


                if(((SignalNr) cell.getICell().getSignal()).getSsRsrq()!=null)
                binding.mChart.addEntry("SS RSRQ", ((SignalNr) cell.getICell().getSignal()).getSsRsrq().floatValue(), countNbPoints);

                if(((SignalNr) cell.getICell().getSignal()).getSsSinr()!=null && !debugSnrZero)
                    binding.mChart.addEntry("SS SNR", ((SignalNr) cell.getICell().getSignal()).getSsSinr().floatValue(), countNbPoints);
            }
            countNbPoints++;
            lastTech = cell.getTech();
            if(cell.getCellBase()!=null)
                binding.txtCellTxt.setText(cell.getCellBase().get_txt());

            String chan = cell.getFreq();
            String snrLabel = "-";
            // The label stays "-" when there is no SNR value, which includes techs 2 and 3.
            if(cell.getTech()==4 && ((SignalLte) cell.getICell().getSignal()).getSnr()!=null) {
                snrLabel = ((SignalLte) cell.getICell().getSignal()).getSnr() + " dB";
            }
            if(cell.getTech()==5) {
                snrLabel = ((SignalNr) cell.getICell().getSignal()).getSsSinr() != null ? ((SignalNr) cell.getICell().getSignal()).getSsSinr() + " dB" : "-";
            }

            binding.txtCell.setText(getString(R.string.graphText, cell.getNetworkTechnoTxt(),
                    cell.getRnc(), cell.getCid(), cell.getMainSignal(),
                    snrLabel, chan, String.valueOf(cell.getSect())));
        }
        catch (Exception e) {
            // Any failure, such as a signal of the wrong type for its tech value, is only logged,
            // and the steps after it for this reading are skipped.
            Log.d(TAG, "Erreur: " + e.toString());
        }
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // After detaching, the presenter's isViewAttached check stops readings from reaching views
        // that no longer exist.
        mPresenter.onDetach();
    }
}
