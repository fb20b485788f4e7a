/*
 * Binds the views of the fragment_maps layout, which are two TextViews and a MyMapMapWebviewView
 * under a RelativeLayout root. Both inflate overloads end in bind, which finds each view among the
 * root's descendants and returns the binding, or throws a NullPointerException naming the first
 * view that is absent.
 */
package org.bellano.rncfreemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.views.MyMapWebview.MyMapMapWebviewView;

public final class FragmentMapsBinding implements ViewBinding
{
    /**
     * Held privately and exposed by getRoot; bind casts the root to RelativeLayout, so any other
     * root type fails there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView mapExtInfosRnc;

    @NonNull
    public final TextView mapExtInfosTxt;

    @NonNull
    public final MyMapMapWebviewView mywebview;

    private FragmentMapsBinding(@NonNull RelativeLayout rootView, @NonNull TextView mapExtInfosRnc,
            @NonNull TextView mapExtInfosTxt, @NonNull MyMapMapWebviewView mywebview)
    {
        this.rootView = rootView;
        this.mapExtInfosRnc = mapExtInfosRnc;
        this.mapExtInfosTxt = mapExtInfosTxt;
        this.mywebview = mywebview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Calls the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Inflates unattached so the same root can be attached or left detached; attachToParent
        // true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_maps, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapsBinding bind(@NonNull View rootView)
    {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // Lookups run in the order map_ext_infos_rnc, map_ext_infos_txt, mywebview. If the first
        // two exist but mywebview does not, id is R.id.mywebview when the break reaches the error
        // below.
        missingId: {
            id = R.id.map_ext_infos_rnc;
            TextView mapExtInfosRnc = ViewBindings.findChildViewById(rootView, id);
            if (mapExtInfosRnc == null)
            {
                break missingId;
            }

            id = R.id.map_ext_infos_txt;
            TextView mapExtInfosTxt = ViewBindings.findChildViewById(rootView, id);
            if (mapExtInfosTxt == null)
            {
                break missingId;
            }

            id = R.id.mywebview;
            MyMapMapWebviewView mywebview = ViewBindings.findChildViewById(rootView, id);
            if (mywebview == null)
            {
                break missingId;
            }

            return new FragmentMapsBinding((RelativeLayout) rootView, mapExtInfosRnc, mapExtInfosTxt, mywebview);
        }
        // getResourceName gives the full package:type/entry name, so the message shows the layout
        // id's name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
