/*
 * Registration profile request with height and weight, each with a unit, plus gender, a BMI and a
 * recommended BMI with its unit. It extends BaseRequest directly, so user_id and token are held in
 * this class.
 */
package com.raldenix.motion.net.request;

public class RegisterCompleteProfileOne extends BaseRequest {


    private String user_id;
    private String token;

    private String height;
    private String height_unit;
    private String weight;
    private String weight_unit;
    private String gender;
    /**
     * bmi is taken as given rather than computed from height and weight here, so the caller must
     * keep the three consistent.
     */
    private String bmi;
    private String recommend_bmi;
    private String recommend_bmi_unit;

    public RegisterCompleteProfileOne(String sign, String timestamp, String user_id, String token, String height, String height_unit, String weight, String weight_unit, String gender, String bmi, String recommend_bmi, String recommend_bmi_unit) {
        super(sign, timestamp);
        this.user_id = user_id;
        this.token = token;
        this.height = height;
        this.height_unit = height_unit;
        this.weight = weight;
        this.weight_unit = weight_unit;
        this.gender = gender;
        this.bmi = bmi;
        this.recommend_bmi = recommend_bmi;
        this.recommend_bmi_unit = recommend_bmi_unit;
    }
}
