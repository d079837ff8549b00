/*
 * Holds app-wide settings as static fields that other code reads and may overwrite at run time. It
 * also holds the enums whose text values go to the server or into broadcasts. IM.uid is empty
 * until App.initData copies the stored user's phone into it. The nested enums each carry one fixed
 * text that callers read with getType().
 */
package com.raldenix.motion.common;

public class Config {

    /**
     * Settings: the start and the tests point these at a local server.
     */
    public static String BASE_URL = "http://api.example/";
    public static String UPLOAD_URL = "http://api.example/upload/image";
    public static String AES_KEY = "YOUR_AES_KEY_16B";
    public static String PRICE_URL = "https://buyscc.com/k1d.snap.json?variety=YLC/CNY";
    public static String APP_KEY = "YOUR_APP_KEY";

    /**
     * Plain mutable statics with no locking; whoever writes them changes the value for every
     * reader in the process.
     */
    public static int START_ACTIVITY_SWEEP = 0;
    public static boolean START_ACTIVITY_TYPE = false;

    public static class IM {
        /**
         * Null until a stored user is found in App.initData.
         */
        public static String uid;
        public static String APP_KEY = "YOUR_APP_KEY";
        public static String APP_TOKEN = "YOUR_APP_TOKEN";
    }

    public static class NET {
        public static final String VERSION = "1.0";

        public enum SMS_TYPE {
            REGISTER("1"), FORGETPASSWORD("2"), CHANGEPAYPASSWORD("3");

            private String type;

            SMS_TYPE(String type) {
                this.type = type;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * The key of a GetUserConfigEntity setting.
         */
        public enum CHANGE_CONFIG_TYPE {
            /**
             * Each constant's text names one setting key; T12 holds the training time rather than
             * a notification flag.
             */
            T1("training_time_notify"), T2("training_performance_notify"), T3("new_message_notify"), T4("new_like_notify"),
            T5("event_invitation_notify"), T6("get_lucky_money_notify"), T7("receive_push_notify"),
            T8("voice_for_notify"), T9("vibrate_for_notify"), T10("i_dont_look_twitter"), T11("dont_look_my_twitter"),
            T12("training_time");

            private String type;

            CHANGE_CONFIG_TYPE(String type) {
                this.type = type;
            }

            public String getType() {
                return type;
            }
        }
    }

    public static class Receiver {
        /**
         * App's receiver matches UP_SETTING by its text in a String extra. UpService matches
         * LOGOUT by comparing the enum object in a Serializable extra. Each sender must use the
         * form its receiver reads.
         */
        public enum INTENT_TPYE {
            LOGOUT("logout"), UP_SETTING("up_setting");

            private String type;

            INTENT_TPYE(String type) {
                this.type = type;
            }

            public String getType() {
                return type;
            }
        }
    }
}
