/*
 * Maps wire numbers to MfaMethod for Wire's EnumAdapter: 0 gives TOTP and 1 gives WEB_AUTHN. Any
 * other number yields null, leaving unknown values to the caller.
 */
package app.auth.wire;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import authapi.MfaMethod;
import kotlin.reflect.KClass;

public final class MfaMethodAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int value) {
        if (value == 0) {
            return MfaMethod.TOTP;
        } else if (value == 1) {
            return MfaMethod.WEB_AUTHN;
        } else {
            return null;
        }
    }

    public MfaMethodAdapter(KClass type, Syntax syntax, WireEnum defaultValue) {
        super(type, syntax, defaultValue);
    }
}
