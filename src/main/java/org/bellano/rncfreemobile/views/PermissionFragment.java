/*
 * Shows a two-button screen whose choice is reported through Callback. Either button notifies the
 * callback and then closes the screen by popping the fragment back stack. The background follows
 * the isDarkTheme flag stored in the myPref shared preferences.
 */
package org.bellano.rncfreemobile.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.databinding.FragmentPermissionsBinding;
import org.bellano.rncfreemobile.ui.base.BaseFragment;

public class PermissionFragment extends BaseFragment {
    private static final String TAG = "PermissionFragment";

    private Callback mCallback;
    private FragmentPermissionsBinding binding;

    @Override
    protected void setUp(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned root to the container.
        binding = FragmentPermissionsBinding.inflate(inflater, container, false);

        // setCallback must run before the user can click. The callback is invoked first, and only
        // then is the back stack popped.
        binding.btnPermissionOk.setOnClickListener(view -> {
            mCallback.onClickPernissionOk();
            getActivity().getSupportFragmentManager().popBackStack();
        });

        binding.btnPermissionNok.setOnClickListener(view -> {
                mCallback.onClickPernissionNok();
                getActivity().getSupportFragmentManager().popBackStack();
        });

        SharedPreferences preferences = getActivity().getSharedPreferences("myPref", Context.MODE_PRIVATE);
        View rootView = binding.getRoot();
        // A missing flag reads as false, which gives the white background.
        if (preferences.getBoolean("isDarkTheme", false)) {
            rootView.setBackgroundColor(getResources().getColor(R.color.ColorBlack, getActivity().getTheme()));
        } else {
            rootView.setBackgroundColor(getResources().getColor(R.color.ColorWhite, getActivity().getTheme()));
        }
        return rootView;
    }

    public void setCallback(PermissionFragment.Callback callback) {
        mCallback = callback;
    }

    public interface Callback {
        void onClickPernissionOk();
        void onClickPernissionNok();

    }
}
