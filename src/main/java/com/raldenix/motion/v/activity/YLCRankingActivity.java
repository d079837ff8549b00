/*
 * Shows fixed country and province ranking progress with matching percentage text. init sets both
 * RankingProgressBars to cuc out of max and derives an integer percentage. It then applies a font
 * loaded from assets to the two ratio labels and writes the percentage into the ratio and beyond
 * labels.
 */
package com.raldenix.motion.v.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.view.RankingProgressBar;

public class YLCRankingActivity extends BaseActivity {

    @BindView(R.id.progress_country)
    RankingProgressBar progressCountry;
    @BindView(R.id.progress_province)
    RankingProgressBar progressProvince;
    @BindView(R.id.ylc_balance)
    TextView ylcBalance;
    @BindView(R.id.btn_country_grade)
    TextView btnCountryGrade;
    @BindView(R.id.ratio_country)
    TextView ratioCountry;
    @BindView(R.id.ratio_province)
    TextView ratioProvince;
    @BindView(R.id.country_beyond)
    TextView countryBeyond;
    @BindView(R.id.province_beyond)
    TextView provinceBeyond;

    /**
     * max and cuc are fixed values, so every launch shows the same 95 out of 100 on both bars.
     */
    private int max = 100;
    private int cuc = 95;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ylcranking;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        progressCountry.setMax(max);
        progressCountry.setProgress(cuc);
        // The float casts avoid integer division: 95 / 100 in int would give 0, while 95f / 100f *
        // 100 gives 95, which the cast keeps as 95.
        int percent = (int) (((float) cuc / (float) max) * 100);
        progressProvince.setMax(max);
        progressProvince.setProgress(cuc);
        // Typeface.createFromAsset throws if this path is not present in the app's assets, so the
        // font file must ship with the app.
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Reznor Downward Spiral.ttf");
        ratioCountry.setTypeface(face);
        ratioProvince.setTypeface(face);
        ratioCountry.setText("" + percent);
        ratioProvince.setText("" + percent);
        countryBeyond.setText("超过" + percent + "%的人");
        provinceBeyond.setText("超过" + percent + "%的人");
    }

    @OnClick(R.id.btn_country_grade)
    public void onClick() {
    }
}
