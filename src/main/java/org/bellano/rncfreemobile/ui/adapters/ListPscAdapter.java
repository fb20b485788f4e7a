/*
 * Shows a list of cells as rows. Each row has a code, a bullet-joined title, a text label and a
 * signal value in dBm. setCurrentCell sets the reference cell: the row whose getPxx equals that
 * cell's gets inverted colours, and the row matching its getPsc700 gets a grey background.
 * setModeExpert adds the RNC to titles. The list belongs to the caller, and addItem and
 * clearCellList change it in place without notify calls, so the caller refreshes the view.
 */
package org.bellano.rncfreemobile.ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.databinding.ListviewPscExpertBinding;
import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.utils.AppConstants;

public class ListPscAdapter extends RecyclerView.Adapter<ListPscAdapter.ViewHolder> {

    /**
     * The caller's list, used directly, so changes made outside the adapter show on the next bind.
     */
    private final List<IMyCell> mCellList;
    private boolean modeExpert = false;
    private IMyCell currentCell;

    public ListPscAdapter(List<IMyCell> cellList) {
        this.mCellList = cellList;
    }

    @Override
    public int getItemCount() {
        return mCellList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListviewPscExpertBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final IMyCell item = mCellList.get(position);

        // In dark mode, the matching row is black on white and other rows are white on black.
        // Light mode swaps these, so the current cell stands out in both themes.
        if (AppConstants.DARK_MODE) {
            if (currentCell != null && currentCell.getPxx() == item.getPxx()) {
                holder.binding.txtPscPsc.setBackgroundColor(Color.WHITE);
                holder.binding.txtPscPsc.setTextColor(Color.BLACK);
            } else {
                holder.binding.txtPscPsc.setBackgroundColor(Color.BLACK);
                holder.binding.txtPscPsc.setTextColor(Color.WHITE);
            }
        } else {
            if (currentCell != null && currentCell.getPxx() == item.getPxx()) {
                holder.binding.txtPscPsc.setBackgroundColor(Color.BLACK);
                holder.binding.txtPscPsc.setTextColor(Color.WHITE);
            } else {
                holder.binding.txtPscPsc.setBackgroundColor(Color.WHITE);
                holder.binding.txtPscPsc.setTextColor(Color.BLACK);
            }
        }

        // This runs after the colours above, so the grey background overrides them and the text
        // colour stays.
        if (currentCell != null && item.getPxx() == currentCell.getPsc700()) {
            holder.binding.txtPscPsc.setBackgroundColor(Color.GRAY);
        }

        // The title starts with a bullet. It adds the RNC only in expert mode and when the base
        // text is non-empty. It adds the frequency when the channel is above 0 and the frequency
        // text has no "null", putting a separator first only if something came before it. It adds
        // the sector when that is above 0. For example, with expert mode off, frequency "2100" and
        // sector 2, the title is " • 2100 MHz • S2".
        String title = " • ";
        if (item.getCellBase() != null
                && item.getCellBase().get_txt() != null
                && !item.getCellBase().get_txt().equals("")
                && modeExpert
        ) {
            title += String.valueOf(item.getCellBase().get_rnc());
        }
        if (item.getICell() != null && item.getICell().getBand() != null && item.getICell().getBand().getChannelNumber() > 0 && item.getFreq() != null && !item.getFreq().contains("null")) {
            title += (title.equals(" • ") ? "" : " • ") + item.getFreq() + " MHz";
        }
        if (item.getCellBase() != null && item.getCellBase().getSect() > 0)
            title += " • S" + item.getCellBase().getSect();

        String mTitle = String.valueOf(item.getPxx());
        // For 2G cells, the title is replaced by CID, LAC, BSIC and frequency, and the code column
        // is left blank.
        if (item.getCellBase() != null && item.getCellBase().get_tech() == 2) {
            title = "CID: " + item.getCellBase().get_cid() + " • LAC: " + item.getXac() + " • BSIC: " + item.getBsic() + " • " + item.getFreq() + " MHz";
            mTitle = "";
        }

        holder.binding.txtPscPsc2.setText(title);
        holder.binding.txtPscPsc.setText(mTitle);
        //si mode sombre on modifie la couleur du text
        if (AppConstants.DARK_MODE) {
            holder.binding.txtPscText.setTextColor(holder.binding.getRoot().getResources().getColor(R.color.colorTextPrimaryDark));
        }
        // Shows "-" when there is no base record or it has no text.
        if (item.getCellBase() != null && item.getCellBase().get_txt() != null) {
            holder.binding.txtPscText.setText(item.getCellBase().get_txt());
        } else {
            holder.binding.txtPscText.setText("-");
        }

        // The signal is formatted through the unit_dbm string resource.
        holder.binding.txtPscRssi.setText(holder.binding.getRoot().getContext().getString(R.string.unit_dbm, item.getMainSignal()));
    }

    /**
     * Appends to the shared list without notifying.
     */
    public void addItem(IMyCell cell) {
        mCellList.add(cell);
    }

    /**
     * Takes effect when rows are next bound.
     */
    public void setModeExpert(boolean mode) {
        modeExpert = mode;
    }

    public void clearCellList() {
        mCellList.clear();
    }

    public List<IMyCell> getList() {
        return mCellList;
    }

    /**
     * Nothing is re-bound here, so the highlight changes on the next bind.
     */
    public void setCurrentCell(IMyCell currentCell) {
        this.currentCell = currentCell;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ListviewPscExpertBinding binding;

        ViewHolder(ListviewPscExpertBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
