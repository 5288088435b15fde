package app.launcher3;

import android.provider.Settings;
import app.logging.Logger;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class DeviceIdentitySource implements Function0 {
    public final int kind;
    public final IdentityHasher owner;

    public DeviceIdentitySource(IdentityHasher identityHasher, int kind) {
        this.kind = kind;
        this.owner = identityHasher;
    }

    @Override // Function0
    public final Object invoke() {
        String hash;
        switch (this.kind) {
            case 0:
                String string = Settings.Secure.getString(this.owner.appContext.getContentResolver(), "android_id");
                String trimmed = string != null ? StringsKt.trim(string).toString() : null;
                String str = trimmed != null ? trimmed : "";
                if (str.length() <= 0 || str.equals("9774d56d682e549c")) {
                    Logger.warn("This device did not provide a stable Android identity");
                    return null;
                }
                return str;
            case 1:
                hash = IdentityHasher.hash("jester-moods-launcher-device-v1\u0000" + this.owner.secret.getValue());
                return hash;
            default:
                hash = IdentityHasher.hash("jester-moods-launcher-recovery-v1\u0000" + this.owner.secret.getValue());
                return hash;
        }
    }
}
