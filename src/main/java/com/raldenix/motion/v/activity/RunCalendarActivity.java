/*
 * Collects one sporting session and submits it as a calendar entry. The user picks a date in the
 * CalendarView, then a start time and an end time in a popup TimePicker, a sport type, and a
 * distance in kilometres. The screen shows the duration in minutes and a km/h speed. The toolbar's
 * more action turns the date and times into epoch milliseconds, converts the distance to metres,
 * computes an integer speed, and posts everything through RegisterModel.AddCalendar, closing the
 * screen on success. Order matters: a start time must be chosen before an end time, and choosing a
 * new start clears the end fields.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import rx.Subscription;

public class RunCalendarActivity extends BaseActivity {

    @BindView(R.id.datepicker)
    CalendarView datePicker;
    @BindView(R.id.select_time)
    TextView select_time;
    @BindView(R.id.cp_toolbar)
    ToolBar2 toolBar2;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.distance)
    EditText et_distance;
    @BindView(R.id.speed)
    TextView tv_speed;
    @BindView(R.id.time)
    TextView tv_time;
    @BindView(R.id.select_startTime)
    TextView tv_startTime;

    /**
     * Date parts kept as strings with a 1-based month, starting at today and replaced by calendar
     * selections. onMoreClick left-pads them to two digits in place, which is harmless on repeat
     * because it only pads strings shorter than two characters.
     */
    private String select_year;
    private String select_month;
    private String select_day;
    private RegisterModel model;
    private String start_time;
    private String end_time;
    private String sport_type;
    private String distance;
    /**
     * Duration in whole seconds, written only when an end time is confirmed. onMoreClick reads it
     * with Integer.parseInt and only reaches that point after hour and minute are set, which
     * happens at the same moment.
     */
    private String time;
    private String speed;
    private String speed_unit;
    /**
     * Zero-padded end hour and minute. Empty means no valid end time yet, which onMoreClick
     * rejects. Confirming a new start time empties them again.
     */
    String hour = "";
    String minute = "";
    /**
     * Start time from the picker. Both stay 0 until the first start confirmation, but ending a
     * session requires the start text to be filled in first.
     */
    int startHour;
    int startMinute;
    /**
     * Tells the shared popup's confirm button which time it is setting: 1 for start, 0 for end.
     */
    int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_run_calendar;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Seeds the date with today so a save made without touching the calendar still has a date.
        Calendar calendar = Calendar.getInstance();
        select_year = calendar.get(Calendar.YEAR)+"";
        select_month = (calendar.get(Calendar.MONTH) + 1)+"";
        select_day = calendar.get(Calendar.DAY_OF_MONTH)+"";


        et_distance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Distance divided by the minutes in tv_time and then multiplied by 60. It is shown
                // only once tv_time holds a number, which it does after an end time is confirmed.
                if (s != null && !"".equals(s.toString()) && tv_time.getText().toString().trim().length() > 0) {
                    Double speed=Double.parseDouble(s.toString());
                    double time=Double.parseDouble(tv_time.getText().toString().trim());
                    // Kilometres over minutes times 60 gives km/h, for example 5 km in 30 minutes
                    // gives 5 / 30 * 60 = 10.00.
                    tv_speed.setText(new DecimalFormat("0.00").format(speed / time*60)+"");
                }else {
                    tv_speed.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        toolBar2.setOnClickListener(new ToolBar2.OnClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMoreClick() {
                // Padding produces the fixed two-digit fields that the "yyyy-MM-dd-HH-mm" pattern
                // in getStringToDate expects, for example month "3" becomes "03".
                if (select_month.length() < 2){
                    select_month = "0"+ select_month;
                }
                if (select_year.length() < 2){
                    select_year = "0" + select_year;
                }
                if (select_day.length() < 2){
                    select_day = "0" + select_day;
                }
                String start_hour = startHour + "";
                if (start_hour.length() < 2){
                    start_hour = "0" + start_hour;
                }
                String start_minute = startMinute + "";
                if (start_minute.length() < 2){
                    start_minute = "0" + start_minute;
                }
                // The start timestamp is built before the end time is checked. Start and end
                // always share the selected date.
                start_time = getStringToDate(select_year+"-"+select_month+"-"+select_day+"-"+start_hour+"-"+start_minute)+"";

                if (hour.length() == 0 || minute.length() == 0 )
                {
                    Toast.makeText(mContext, "请选择正确的结束时间", Toast.LENGTH_SHORT).show();
                }else {
                    end_time = getStringToDate(select_year+"-"+select_month+"-"+select_day+"-" +hour+"-"+minute)+"";
                    // Spinner positions are zero-based, so the first item is sent as sport type
                    // "1".
                    sport_type = (spinner.getSelectedItemPosition() + 1) +"";
                    distance = et_distance.getText().toString().trim();
                    if (distance.length() <= 0)
                    {
                        Toast.makeText(mContext, "请设置距离", Toast.LENGTH_SHORT).show();
                    }else {
                        // Kilometres are converted to whole metres, for example "5" becomes
                        // "5000" and "5.5" becomes "5500". The speed below uses
                        // integer maths: 5000 m in 1800 s gives 5000*3600/1800/1000 = 10.
                        distance = (int) Math.round(Double.parseDouble(distance) * 1000) + "";
                        // metres per second converted to km/h; multiply first to avoid truncation
                        speed = Integer.parseInt(distance)*60*60/Integer.parseInt(time)/1000+"";
                        speed_unit = "km/h";

                        model = new RegisterModel(RunCalendarActivity.this);
                        // Month and day go through Integer.parseInt to drop the padding added
                        // above, so "03" is sent as "3", while the year is sent as it is.
                        model.AddCalendar(GenerateParam.AddCalendar(select_year + "", Integer.parseInt(select_month) + "", Integer.parseInt(select_day) + "",
                                 start_time, end_time, sport_type, distance, time, speed, speed_unit), new IModelResult<EmptyEntity>() {
                            @Override
                            public void OnSuccess(EmptyEntity entity) {
                                Toast.makeText(mContext, "添加成功！", Toast.LENGTH_SHORT).show();
                                // finish only runs on success. On error the toast is shown and the
                                // form stays open with its values.
                                finish();
                            }

                            @Override
                            public void OnError(ApiException e) {
                                ToastUtils.showShortToast(e.message);
                            }

                            @Override
                            public void AddSubscription(Subscription subscription) {
                                Log.i("TAG", subscription.toString());
                                addSubscription(subscription);
                            }
                        });
                    }
                }
            }
        });

        datePicker.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            // CalendarView reports a zero-based month, so 1 is added to match the month numbering
            // used in init.
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                select_year = year + "";
                select_month = (month + 1) + "";
                select_day = dayOfMonth + "";
            }
        });
    }

    private void showPopupWindow(View view) {

        View contentview = LayoutInflater.from(mContext).inflate(R.layout.item_pop_calendar, null);
        final PopupWindow popupWindow = new PopupWindow(contentview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        popupWindow.setWidth(getWindowManager().getDefaultDisplay().getWidth());
        popupWindow.setHeight(getWindowManager().getDefaultDisplay().getHeight());
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @OnClick({R.id.select_time, R.id.select_startTime})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.select_startTime:
                showPopupWindow1(tv_startTime);
                type = 1;
                break;
            case R.id.select_time:
                if (tv_startTime.getText().toString().trim().length() == 0){
                    Toast.makeText(mContext, "请先选择开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                showPopupWindow1(select_time);
                type = 0;
                break;
        }
    }

    /**
     * Shows a focusable TimePicker popup in 24-hour mode, anchored at the centre of the screen.
     * The confirm button either stores a start time or validates and stores an end time, depending
     * on type.
     */
    private void showPopupWindow1(View view) {

        View contentview = LayoutInflater.from(mContext).inflate(R.layout.item_pop_selecttime, null);
        final PopupWindow popupWindow = new PopupWindow(contentview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        // Returning false lets every touch reach the popup's own views normally.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        Button yes = contentview.findViewById(R.id.yes);
        Button no = contentview.findViewById(R.id.no);
        final TimePicker timePicker = contentview.findViewById(R.id.timePicker);
        timePicker.setIs24HourView(true);

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0){
                    // The end time must be later on the same day. For a 9:30 start, 9:29 and 9:30
                    // are rejected and 9:31 is accepted. The early return keeps the popup open so
                    // the user can pick again.
                    if (timePicker.getCurrentHour().intValue() < startHour){
                        Toast.makeText(mContext, "请选择正确的时间", Toast.LENGTH_SHORT).show();
                        return;
                    }else {
                        if (timePicker.getCurrentHour().intValue() == startHour){
                            if (timePicker.getCurrentMinute().intValue() <= startMinute){
                                Toast.makeText(mContext, "请选择正确的时间", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                    select_time.setText(timePicker.getCurrentHour() + ":" + timePicker.getCurrentMinute());
                    // Padding gives the two-digit hour and minute that onMoreClick puts straight
                    // into the date pattern.
                    if (timePicker.getCurrentHour().intValue() < 10){
                        hour = "0" + timePicker.getCurrentHour();
                    }else{
                        hour = timePicker.getCurrentHour() + "";
                    }
                    if (timePicker.getCurrentMinute().intValue() < 10){
                        minute = "0" + timePicker.getCurrentMinute();
                    }else {
                        minute = timePicker.getCurrentMinute() + "";
                    }

                    // Hours and minutes are subtracted separately, and a negative minute
                    // difference is absorbed by the hours. Start 9:30 and end 10:15 gives 1*3600 +
                    // (-15)*60 = 2700 seconds.
                    time = (timePicker.getCurrentHour().intValue() - startHour) * 60 * 60 + (timePicker.getCurrentMinute().intValue() - startMinute) * 60 + "" ;
                    // Whole minutes for display, 2700 / 60 = 45. The distance watcher and the
                    // lines below divide by this value.
                    tv_time.setText(Integer.parseInt(time) / 60 + "");

                    // Updates the speed when a distance was entered before the end time, using the
                    // same km-over-minutes formula as the text watcher.
                    if (!et_distance.getText().toString().trim().isEmpty()){
                        Double speed=Double.parseDouble(et_distance.getText().toString());
                        double time=Double.parseDouble(tv_time.getText().toString().trim());
                        tv_speed.setText(new DecimalFormat("0.00").format(speed / time*60)+"");
                    }


                }else {
                    // A new start time invalidates the chosen end, so the end hour, minute,
                    // display text, duration and speed are all cleared.
                    startHour = timePicker.getCurrentHour();
                    startMinute = timePicker.getCurrentMinute();
                    tv_startTime.setText(timePicker.getCurrentHour() + ":" + timePicker.getCurrentMinute());
                    hour = "";
                    minute = "";
                    select_time.setText("");
                    tv_time.setText("");
                    tv_speed.setText("");
                }
                // Reached only after a successful confirm in either mode; the validation failures
                // above return before it.
                popupWindow.dismiss();
            }
        });

        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Parses "yyyy-MM-dd-HH-mm" in the device's default time zone and returns epoch milliseconds.
     * If parsing fails, the stack trace is printed and the current time is returned, because date
     * starts as new Date().
     */
    public static long getStringToDate(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }
}
