/*
 * Builds the Settings page. onActivityCreated looks up the loader views and the change-password
 * button in the activity and hides the loader. It then titles the toolbar and attaches the
 * button's click handler, which opens ChangePasswordActivity. onSaveInstanceState records
 * "Settings" under the key the drawer activity reads back after a rotation.
 */
package user.garagesales;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The drawer's Settings page. It is the entry to ChangePasswordActivity.
 */
public class SettingsFragment extends Fragment {

    private Button changePassword;
    private ProgressBar progressBar;
    private TextView loadingText;
    private Toolbar toolBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views already in the container are removed before inflating; attachToRoot is false, so
        // the framework adds the view.
        if (container != null) {
            container.removeAllViews();
        }
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setChangePassword needs the button that initialization looks up, so it must run after
        // it.
        initialization();
        setToolBarText();
        setChangePassword();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //Used to return to a layout when screen orientation is changed.
        outState.putString("OrientationFragment", "Settings");
    }

    /**
     * Nothing is loaded here, so the activity's loader views are hidden at once.
     */
    private void initialization() {
        progressBar = (ProgressBar) getActivity().findViewById(R.id.progress_bar);
        loadingText = (TextView) getActivity().findViewById(R.id.loading_text);
        // Found through the activity, which works because this fragment's view is attached by the
        // time onActivityCreated runs.
        changePassword = (Button) getActivity().findViewById(R.id.settings_change_password);
        progressBar.setVisibility(View.GONE);
        loadingText.setVisibility(View.GONE);
    }

    private void setToolBarText() {
        toolBar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolBar.setTitleTextColor(Color.WHITE);
        toolBar.setTitle("Settings");
    }

    /**
     * The drawer activity stays underneath, so Back from the change-password screen returns here.
     */
    private void setChangePassword() {
        changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawer activity is not finished here, unlike when the About page is opened.
                Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
                startActivity(intent);
            }
        });
    }
}
