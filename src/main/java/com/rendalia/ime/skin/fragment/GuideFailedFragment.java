/*
 * Shows a failure screen whose message and button depend on which package SkinManager marks as
 * active and on the flag passed to newInstance. newInstance stores the flag in the arguments and
 * onCreate reads it back. onCreateView first sets the plain tip for the active package; when the
 * flag is true, it replaces that tip with a download variant and relabels the button. Tapping the
 * button opens the store page of the package that is active at tap time through an ACTION_VIEW
 * intent, then reports the click to Analytics. onAttach requires the host activity to implement
 * FragmentListener.
 */
package com.rendalia.ime.skin.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.rendalia.ime.skin.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.Analytics;
import unnamed.FragmentListener;
import unnamed.SkinManager;
import unnamed.StringUtil;

public class GuideFailedFragment extends Fragment{

    private static final String FRAGMENT_NAME = "GuideFailedFragment";
    private Button updateButton;
    private TextView tipText;

    /**
     * Store page addresses, one per supported package; the click handler picks among them by the
     * active package name.
     */
    private final String flashStoreUrl = "https://play.google.com/store/apps/details?id=com.rendalia.ime.latin.flash";
    private final String liteStoreUrl = "https://play.google.com/store/apps/details?id=com.rendalia.ime.latin.lite";
    private final String emojiStoreUrl = "https://play.google.com/store/apps/details?id=com.xime.latin.lite";

    /**
     * Kept in the fragment arguments, so a fragment that the system recreates gets it back.
     */
    private static final String IS_DOWNLOAD = "isDownload";
    /**
     * Filled in onCreate from the arguments; getBoolean returns false when the key is absent, so
     * after onCreate it is never null.
     */
    private Boolean isDownload;

    static final Logger logger = LoggerFactory.getLogger("GuideActivity");

    private FragmentListener listener;

    /**
     * This factory is the only code in this file that sets the arguments that onCreate reads.
     */
    public static GuideFailedFragment newInstance(Boolean isDownload) {
        GuideFailedFragment fragment = new GuideFailedFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_DOWNLOAD, isDownload);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof FragmentListener) {
            listener = (FragmentListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here, so the flag is ready before onCreateView builds the labels.
        isDownload = getArguments().getBoolean(IS_DOWNLOAD);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Typeface typefaceRegular = Typeface. createFromAsset(getActivity().getAssets(),"fonts/HelveticaRegular.ttf");
        View rootView = inflater.inflate(R.layout.fragment_guide_failed, container, false);
        updateButton = (Button) rootView.findViewById(R.id.update_button);
        TextView textView = (TextView) rootView.findViewById(R.id.guide_failed_text);
        tipText = (TextView) rootView.findViewById(R.id.guide_failed_tip_text);
        textView.setTypeface(typefaceRegular);
        tipText.setTypeface(typefaceRegular);
        // Read once for the labels; the click handler reads it again, so a change in between
        // affects only which store page opens.
        String packageName = SkinManager.getInstance().getActivatePackageName();

        // The three names differ, so at most one of these checks matches; if none does, the tip
        // keeps the text set by the layout.
        if(StringUtil.isEqual(packageName,"com.rendalia.ime.latin.flash")){
            tipText.setText(getActivity().getResources().getString(R.string.main_guide_failed_tip_text));
        }
        if(StringUtil.isEqual(packageName,"com.rendalia.ime.latin.lite")){
            tipText.setText(getActivity().getResources().getString(R.string.lite_guide_failed_tip_text));
        }
        if(StringUtil.isEqual(packageName,"com.xime.latin.lite")){
            tipText.setText(getActivity().getResources().getString(R.string.emoji_guide_failed_tip_text));
        }
        // Runs after the plain tips, so in download mode the second set overwrites them; for
        // example, with the lite package active and the flag true, the tip ends as
        // lite_guide_failed_tip_text_download. The button label changes only here; otherwise it
        // keeps the layout's text.
        if(isDownload){
            updateButton.setText(getActivity().getResources().getString(R.string.guide_failed_down_button_text));
            if(StringUtil.isEqual(packageName,"com.rendalia.ime.latin.flash")){
                tipText.setText(getActivity().getResources().getString(R.string.main_guide_failed_tip_text_download));
            }
            if(StringUtil.isEqual(packageName,"com.rendalia.ime.latin.lite")){
                tipText.setText(getActivity().getResources().getString(R.string.lite_guide_failed_tip_text_download));
            }
            if(StringUtil.isEqual(packageName,"com.xime.latin.lite")){
                tipText.setText(getActivity().getResources().getString(R.string.emoji_guide_failed_tip_text_download));
            }
        }
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);

                // Looked up again at tap time instead of reusing the value read in onCreateView.
                String packageName = SkinManager.getInstance().getActivatePackageName();
                Uri storeUri = null;
                if(StringUtil.isEqual(packageName,"com.rendalia.ime.latin.flash")){
                    storeUri = Uri.parse(flashStoreUrl);
                }
                if(StringUtil.isEqual(packageName,"com.rendalia.ime.latin.lite")){
                    storeUri = Uri.parse(liteStoreUrl);
                }
                if(StringUtil.isEqual(packageName,"com.xime.latin.lite")){
                    storeUri = Uri.parse(emojiStoreUrl);
                }
                // An ACTION_VIEW intent with an https URI lets the system choose an app that can
                // show the page.
                intent.setData(storeUri);
                startActivity(intent);
                // Reported after startActivity returns, so an exception thrown by startActivity
                // skips this call.
                Analytics.INSTANCE.onUpdateClicked();
            }
        });
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to an activity it has left.
        listener = null;
    }


}
