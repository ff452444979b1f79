/*
 * Builds a screen that lists each candidate package reported by the SkinManager singleton as a
 * tappable card and hands the choice back to the hosting activity. onAttach stores the activity as
 * the FragmentListener. onCreateView reads the candidate list and adds one FrameLayout per entry
 * to the layout's main LinearLayout, each holding a stretched image with centred text on top.
 * Tapping a recognised card records that package as the active one in SkinManager and then calls
 * onFragmentInteraction with FRAGMENT_NAME, so the activity can move on. onDetach clears the
 * listener.
 */
package com.rendalia.ime.skin.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendalia.ime.skin.MainApp;
import com.rendalia.ime.skin.R;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.DisplayUtil;
import unnamed.FragmentListener;
import unnamed.SkinManager;
import unnamed.StringUtil;

public class ChooseFragment extends Fragment{

    /**
     * Set in onAttach and cleared in onDetach; the click handlers read it only when a card is
     * tapped.
     */
    private FragmentListener listener;

    /**
     * Passed to the listener on every card tap, so the activity can tell which fragment reported.
     */
    public static final String FRAGMENT_NAME = "ChooseFragment";

    static final Logger logger = LoggerFactory.getLogger(FRAGMENT_NAME);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The hosting activity must implement FragmentListener; any other activity makes attaching
        // fail at once with a RuntimeException instead of leaving the listener null.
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

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both faces are loaded from the app's assets each time the view is created; the light one
        // is used for the heading and the regular one for every card label.
        Typeface typeface = Typeface. createFromAsset(getActivity().getAssets(),"fonts/HelveticaUltraLight.ttf");
        Typeface typefaceRegular = Typeface. createFromAsset(getActivity().getAssets(),"fonts/HelveticaRegular.ttf");
        View rootView = inflater.inflate(R.layout.fragment_choose, container, false);
        TextView textView = (TextView) rootView.findViewById(R.id.tv_choose);
        textView.setTypeface(typeface);
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.main);

        // The order of this list sets the top-to-bottom order of the cards.
        ArrayList<String> candidatePackages = SkinManager.getInstance().getCandidatePackages();

        // One params object is shared by every card: full width, height following content, and
        // 10dp above and below, so two neighbouring cards are 20dp apart.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(0,DisplayUtil.dp2px(MainApp.getContext(),10),
                0,DisplayUtil.dp2px(MainApp.getContext(),10));
        // The image box is a fixed 277dp by 40dp, centred in its frame; DisplayUtil converts the
        // dp values to pixels for the current screen.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                DisplayUtil.dp2px(MainApp.getContext(), 277),
                DisplayUtil.dp2px(MainApp.getContext(), 40));
        FrameLayout.LayoutParams textViewParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        textViewParams.gravity = Gravity.CENTER;

        for (String name: candidatePackages) {

            FrameLayout frameLayout = new FrameLayout(MainApp.getContext());
            // The frame is attached before it is filled, and the children added at the end of the
            // loop still show in it.
            linearLayout.addView(frameLayout,linearLayoutParams);

            ImageView imageView = new ImageView(MainApp.getContext());
            TextView textV = new TextView(MainApp.getContext());
            // FIT_XY stretches the drawable to fill the whole 277 by 40dp box, whatever its aspect
            // ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            textV.setGravity(Gravity.CENTER);
            textV.setTextColor(Color.WHITE);
            textV.setTextSize(18);
            textV.setTypeface(typefaceRegular);
            // Each check compares against one of three fixed package names; a candidate matching
            // none still gets a frame, but with no image, no text and no click handler.
            if(StringUtil.isEqual(name,"com.rendalia.ime.latin.flash")){
                imageView.setImageResource(R.drawable.choose_top);
                textV.setText(getResources().getString(R.string.main_ime_name));
                frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The package is stored before the listener is told; GuideFailedFragment
                        // later reads it back from SkinManager to pick its text and store page.
                        SkinManager.getInstance().setActivatePackageName("com.rendalia.ime.latin.flash");
                        listener.onFragmentInteraction(FRAGMENT_NAME);
                    }
                });
            }
            if(StringUtil.isEqual(name,"com.rendalia.ime.latin.lite")){
                // The second and third cards share the choose_bottom image and differ only in
                // label and stored package name.
                imageView.setImageResource(R.drawable.choose_bottom);
                textV.setText(getResources().getString(R.string.lite_ime_name));
                frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SkinManager.getInstance().setActivatePackageName("com.rendalia.ime.latin.lite");
                        listener.onFragmentInteraction(FRAGMENT_NAME);
                    }
                });
            }
            if(StringUtil.isEqual(name,"com.xime.latin.lite")){
                imageView.setImageResource(R.drawable.choose_bottom);
                textV.setText(getResources().getString(R.string.emoji_ime_name));
                frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SkinManager.getInstance().setActivatePackageName("com.xime.latin.lite");
                        listener.onFragmentInteraction(FRAGMENT_NAME);
                    }
                });
            }
            // The image is added first, so the text view is drawn over it.
            frameLayout.addView(imageView,params);
            frameLayout.addView(textV,textViewParams);

        }


        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
