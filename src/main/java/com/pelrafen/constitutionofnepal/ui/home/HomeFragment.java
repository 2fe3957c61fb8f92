/*
 * Home screen fragment that inflates the home layout and returns it after checking that five
 * required buttons exist. A HomeViewModel is fetched from this fragment's own ViewModelStore with
 * the default factory and creation extras. No listeners are attached in this code.
 */
package com.pelrafen.constitutionofnepal.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.pelrafen.constitutionofnepal.R;

import viewmodel.HomeViewModel;

public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        ViewModelProvider provider = new ViewModelProvider(getViewModelStore(),
                getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());

        HomeViewModel homeViewModel = provider.get(HomeViewModel.class);
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(R.layout.fragment_home, container, false);

        // Every button of the layout must be present, else the id of the first missing one is reported
        int id = R.id.btn_consti;
        // The checks run in a fixed order, and id is updated before each one, so it names the
        // first button that is missing.
        if (ViewBindings.findChildViewById(root, R.id.btn_consti) != null) {
            id = R.id.btn_constieng;
            if (ViewBindings.findChildViewById(root, R.id.btn_constieng) != null) {
                id = R.id.btn_dialog1;
                if (ViewBindings.findChildViewById(root, R.id.btn_dialog1) != null) {
                    id = R.id.btn_dialog2;
                    if (ViewBindings.findChildViewById(root, R.id.btn_dialog2) != null) {
                        id = R.id.btn_tableofcontent;
                        if (ViewBindings.findChildViewById(root, R.id.btn_tableofcontent) != null) {
                            // The cast requires the root of fragment_home to be a LinearLayout.
                            return (LinearLayout) root;
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:id/name form, for example ending in
        // id/btn_dialog1 when that button is missing.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
