/*
 * Registration profile request carrying avatar_img, nickname, birthday, email, district,
 * personal_sign, qq_openid, weixin_openid and weibo_openid. As in RegisterCompleteProfileOne,
 * user_id and token are held here.
 */
package com.raldenix.motion.net.request;

public class RegisterCompleteProfileTwo extends BaseRequest {

    private String user_id;
    private String token;
    private String avatar_img;
    private String nickname;
    private String birthday;
    private String email;
    private String district;
    private String personal_sign;
    private String qq_openid;
    private String weixin_openid;
    private String weibo_openid;

    /**
     * All eleven added values are strings stored without checks, so an empty or null openid is
     * kept just as given.
     */
    public RegisterCompleteProfileTwo(String sign, String timestamp, String user_id, String token, String avatar_img, String nickname, String birthday, String email, String district, String personal_sign, String qq_openid, String weixin_openid, String weibo_openid) {
        super(sign, timestamp);
        this.user_id = user_id;
        this.token = token;
        this.avatar_img = avatar_img;
        this.nickname = nickname;
        this.birthday = birthday;
        this.email = email;
        this.district = district;
        this.personal_sign = personal_sign;
        this.qq_openid = qq_openid;
        this.weixin_openid = weixin_openid;
        this.weibo_openid = weibo_openid;
    }
}
