package com.ralrevo.wwtbm;

public final class R {
    public static final class anim {
        public static final int fadein=0x7f040000;
        public static final int falling=0x7f040001;
        public static final int rotate_center=0x7f040002;
        public static final int rotate_corner=0x7f040003;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int btn_currect=0x7f020000;
        public static final int btn_wrong=0x7f020001;
        public static final int btna=0x7f020002;
        public static final int btnb=0x7f020003;
        public static final int btnc=0x7f020004;
        public static final int btnd=0x7f020005;
        public static final int button=0x7f020006;
        public static final int buttonabg=0x7f020007;
        public static final int buttonbbg=0x7f020008;
        public static final int buttonbg=0x7f020009;
        public static final int buttoncbg=0x7f02000a;
        public static final int buttondbg=0x7f02000b;
        public static final int buttononpressed=0x7f02000c;
        public static final int homelogo=0x7f02000d;
        public static final int homelogo_small=0x7f02000e;
        public static final int ic_launcher=0x7f02000f;
        public static final int logo_small_125=0x7f020010;
        public static final int logoapp1=0x7f020011;
        public static final int qbacground=0x7f020012;
        public static final int time_1=0x7f020013;
        public static final int time_2=0x7f020014;
        public static final int welcome=0x7f020015;
        public static final int won_rs_background=0x7f020016;
    }
    public static final class id {
        public static final int LinearLayout01=0x7f07000c;
        public static final int LinearLayout02=0x7f07000b;
        public static final int btnCancel=0x7f070033;
        public static final int btnOptionA=0x7f07002b;
        public static final int btnOptionB=0x7f07002e;
        public static final int btnOptionC=0x7f07002d;
        public static final int btnOptionD=0x7f07002f;
        public static final int btnPlayAgain=0x7f070008;
        public static final int btnQuit=0x7f07000a;
        public static final int btnSubmit=0x7f070034;
        public static final int btnSubmitScore=0x7f070009;
        public static final int imAdview=0x7f07000f;
        public static final int linearLayout1=0x7f070002;
        public static final int linearLayout10=0x7f070026;
        public static final int linearLayout11=0x7f070027;
        public static final int linearLayout12=0x7f07002a;
        public static final int linearLayout13=0x7f07002c;
        public static final int linearLayout14=0x7f070028;
        public static final int linearLayout15=0x7f070030;
        public static final int linearLayout16=0x7f070011;
        public static final int linearLayout2=0x7f070007;
        public static final int linearLayout3=0x7f070000;
        public static final int linearLayout4=0x7f070001;
        public static final int linearLayout5=0x7f070005;
        public static final int linearLayout6=0x7f070003;
        public static final int linearLayout7=0x7f070016;
        public static final int linearLayout8=0x7f070010;
        public static final int linearLayout9=0x7f070014;
        public static final int linearLayoutE=0x7f07000e;
        public static final int txt1=0x7f070025;
        public static final int txt10=0x7f07001c;
        public static final int txt11=0x7f07001b;
        public static final int txt12=0x7f07001a;
        public static final int txt13=0x7f070019;
        public static final int txt14=0x7f070018;
        public static final int txt15=0x7f070017;
        public static final int txt2=0x7f070024;
        public static final int txt3=0x7f070023;
        public static final int txt4=0x7f070022;
        public static final int txt5=0x7f070021;
        public static final int txt6=0x7f070020;
        public static final int txt7=0x7f07001f;
        public static final int txt8=0x7f07001e;
        public static final int txt9=0x7f07001d;
        public static final int txtComment=0x7f070032;
        public static final int txtEmail=0x7f070031;
        public static final int txtStatus=0x7f070004;
        public static final int txtTime=0x7f070012;
        public static final int txtTimeup=0x7f070013;
        public static final int txtTotal=0x7f070006;
        public static final int txtcopy=0x7f07000d;
        public static final int txtqs=0x7f070029;
        public static final int txtrupi=0x7f070015;
    }
    public static final class layout {
        public static final int end=0x7f030000;
        public static final int main=0x7f030001;
        public static final int submit_score=0x7f030002;
        public static final int welcome=0x7f030003;
    }
    public static final class raw {
        public static final int main=0x7f050000;
        public static final int newqs=0x7f050001;
        public static final int right=0x7f050002;
        public static final int welcome=0x7f050003;
        public static final int wrong=0x7f050004;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
    }
}
