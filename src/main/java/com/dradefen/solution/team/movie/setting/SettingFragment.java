/*
 * Settings screen for choosing the app language, opening an email draft and a fan page, and
 * previewing help. setupViews marks the current language, saves it, and loads one help image into
 * each ImageView from that language's assets folder. Tapping the other language marks and saves
 * it, then offers a restart. Tapping a help image opens HelpDialogFragment at the matching page.
 * The helps list, helpImageNames and the positions in preview all follow the same order: lock
 * screen, slide, brightness, volume.
 */
package com.dradefen.solution.team.movie.setting;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dradefen.solution.team.movie.base.BaseFragment;
import com.dradefen.solution.team.movie.config.Language;
import com.dradefen.solution.team.movie.utils.AppPrefs;
import com.dradefen.solution.team.movie.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.longtd.movie.R;

import java.util.List;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.vietnamese)
    TextView vietnamese;
    @BindView(R.id.english)
    TextView english;
    /**
     * The order of these ids sets the indexes in helps, which setupViews pairs with helpImageNames
     * by index.
     */
    @BindViews({R.id.help_lock_screen, R.id.help_slide, R.id.help_brightness, R.id.help_volume})
    List<ImageView> helps;

    private Unbinder unbinder;
    private String[] helpImageNames = {
            "lock_screen.png",
            "slide.png",
            "brightness.png",
            "volume.png"
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    private void setupViews() {
        setTitleResource(R.string.title_setting);
        hideSearchButton();

        String path;
        // Marking the current language here also writes it back to the preferences, because
        // selectEnglish and selectVietnamese always store it.
        if (AppUtils.isEnglishLanguage(getContext())) {
            selectEnglish();
            path = "en";
        } else {
            selectVietnamese();
            path = "vi";
        }

        // Help images are stored per language in the assets folder
        for (int i = 0; i < helps.size(); i++)
            Glide.with(helps.get(i))
                    .load(Uri.parse("file:///android_asset/" + path + "/" + helpImageNames[i]))
                    .into(helps.get(i));

        loadBannerAd();
    }

    @OnClick
    void email() {
        // ACTION_SENDTO with a mailto: URI offers only apps that handle mail; the address comes
        // from the email string resource.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setType("text/plain");
        emailIntent.setData(Uri.parse("mailto:" + getResources().getString(R.string.email)));
        startActivity(Intent.createChooser(emailIntent, ""));
    }

    @OnClick
    void goToFanpage() {
        Intent fbIntent;
        try {
            // getPackageInfo throws when the package is not installed, which sends control to the
            // web address in the catch block.
            getContext().getPackageManager()
                    .getPackageInfo("com.facebook.katana", 0); //Checks if FB is even installed.
            fbIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("fb://page/000000000000000")); //Tries to make intent with FB's URI
        } catch (Exception e) {
            // Any exception from the check lands here, and the page opens from the fan_page string
            // resource instead.
            fbIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.fan_page)));
        }
        try {
            // If no app can handle the intent, the exception is printed and nothing opens.
            startActivity(fbIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick
    void switchToVietnamese() {
        // Acts only while English is current, so tapping the language that is already selected
        // does nothing.
        if (AppUtils.isEnglishLanguage(getContext())) {
            selectVietnamese();
            showChangeLanguageDialog();
        }
    }

    private void selectVietnamese() {
        vietnamese.setTextColor(Color.BLACK);
        vietnamese.setBackgroundResource(R.drawable.background_select_language_left);
        english.setTextColor(getResources().getColor(R.color.language_selected_color));
        english.setBackgroundColor(Color.TRANSPARENT);
        // The choice is saved under "Language" as the enum name before the restart dialog appears,
        // so it stays saved whichever button the user presses.
        AppPrefs.getInstance(getContext()).putString(
                "Language", Language.Vietnamese.name());
    }

    @OnClick
    void switchToEnglish() {
        // Mirrors switchToVietnamese: does nothing when English is already current.
        if (!AppUtils.isEnglishLanguage(getContext())) {
            selectEnglish();
            showChangeLanguageDialog();
        }
    }

    private void selectEnglish() {
        english.setTextColor(Color.BLACK);
        english.setBackgroundResource(R.drawable.background_select_language_right);
        vietnamese.setTextColor(getResources().getColor(R.color.language_selected_color));
        vietnamese.setBackgroundColor(Color.TRANSPARENT);
        AppPrefs.getInstance(getContext()).putString(
                "Language", Language.English.name());
    }

    private void showChangeLanguageDialog() {
        // Returns early when the fragment is no longer attached.
        if (getContext() == null) return;
        new MaterialDialog.Builder(getContext())
                .title(R.string.title_change_language)
                .content(R.string.content_change_language)
                .positiveText(R.string.dialog_button_yes)
                .negativeText(R.string.dialog_button_no)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Only the positive button restarts the app; the negative button just
                        // closes the dialog.
                        AppUtils.restartApp(getContext());
                    }
                })
                .show();
    }

    @OnClick
    void preview(View view) {
        // Maps the tapped help image to its page: lock screen falls to the default 0, slide gives
        // 1, brightness 2 and volume 3.
        int id = view.getId();
        int position = 0;

        switch (id) {
            case R.id.help_slide:
                position = 1;
                break;
            case R.id.help_brightness:
                position = 2;
                break;
            case R.id.help_volume:
                position = 3;
                break;
            default:
                break;
        }

        HelpDialogFragment helpDialogFragment = new HelpDialogFragment();
        // Set before show so that setupPager opens this page.
        helpDialogFragment.helpPosition = position;
        // HelpDialogFragment.show replaces this empty tag, and it shows nothing if a help dialog
        // is already added.
        if (getFragmentManager() != null)
            helpDialogFragment.show(getFragmentManager(), "");
    }
}
