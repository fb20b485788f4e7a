/*
 * Binds the views of the fragment_logs layout into one object whose public fields give typed,
 * non-null access to two floating action buttons, a RecyclerView, a SearchView and a
 * SwipeRefreshLayout. Both inflate overloads end in bind, which looks each view up under the root
 * and either builds the binding or throws, naming the first view it could not find. The root view
 * is held privately and returned by getRoot.
 */
package org.bellano.rncfreemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.bellano.rncfreemobile.R;

public final class FragmentLogsBinding implements ViewBinding
{
    /**
     * Root of the inflated layout; bind casts the root to RelativeLayout, so a root of any other
     * type fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton fabCellRecorder;

    @NonNull
    public final FloatingActionButton fabSearchLogs;

    @NonNull
    public final RecyclerView listLogs;

    @NonNull
    public final SearchView searchViewLogs;

    @NonNull
    public final SwipeRefreshLayout swiperefresh;

    /**
     * Private so that instances come only from bind, after every view has been found.
     */
    private FragmentLogsBinding(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton fabCellRecorder,
            @NonNull FloatingActionButton fabSearchLogs, @NonNull RecyclerView listLogs,
            @NonNull SearchView searchViewLogs, @NonNull SwipeRefreshLayout swiperefresh)
    {
        this.rootView = rootView;
        this.fabCellRecorder = fabCellRecorder;
        this.fabSearchLogs = fabSearchLogs;
        this.listLogs = listLogs;
        this.searchViewLogs = searchViewLogs;
        this.swiperefresh = swiperefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Uses no parent, so the root gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The parent is passed only so the root's layout params can be built from it, and
        // attaching is left to the next step. When attachToParent is true, parent must be non-null
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_logs, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLogsBinding bind(@NonNull View rootView)
    {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // A break out of this labeled block skips the return and goes to the throw, with id still
        // holding the view that was not found. For example, if list_logs is absent but both
        // buttons exist, id is R.id.list_logs and the message ends with a name of the form
        // package:id/list_logs.
        missingId: {
            id = R.id.fab_cell_recorder;
            FloatingActionButton fabCellRecorder = ViewBindings.findChildViewById(rootView, id);
            if (fabCellRecorder == null)
            {
                break missingId;
            }

            id = R.id.fab_searchLogs;
            FloatingActionButton fabSearchLogs = ViewBindings.findChildViewById(rootView, id);
            if (fabSearchLogs == null)
            {
                break missingId;
            }

            id = R.id.list_logs;
            RecyclerView listLogs = ViewBindings.findChildViewById(rootView, id);
            if (listLogs == null)
            {
                break missingId;
            }

            id = R.id.searchViewLogs;
            SearchView searchViewLogs = ViewBindings.findChildViewById(rootView, id);
            if (searchViewLogs == null)
            {
                break missingId;
            }

            id = R.id.swiperefresh;
            SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
            if (swiperefresh == null)
            {
                break missingId;
            }

            return new FragmentLogsBinding((RelativeLayout) rootView, fabCellRecorder, fabSearchLogs, listLogs,
                                searchViewLogs, swiperefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
