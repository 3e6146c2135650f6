package it.sephiroth.android.library.uigestures;

public final class R
{
    private R() {}

    public static final class dimen
    {
        public static final int gestures_config_minScalingSpan = 0x7f0600a2;
        public static final int gestures_screen_edge_limit = 0x7f0600a3;

        private dimen() {}
    }
}
