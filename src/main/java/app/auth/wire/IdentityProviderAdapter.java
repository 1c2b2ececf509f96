/*
 * Decodes wire numbers into IdentityProvider constants. The enum type, syntax and default value
 * are handed to Wire's EnumAdapter through the constructor.
 */
package app.auth.wire;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import authapi.IdentityProvider;
import kotlin.reflect.KClass;

public final class IdentityProviderAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int value) {
        // Numbers 0 through 7 map one-to-one in the listed order, so 4 gives APPLE_IOS. Any other
        // number, including a negative one, returns null.
        switch (value) {
            case 0:
                return IdentityProvider.X;
            case 1:
                return IdentityProvider.GOOGLE;
            case 2:
                return IdentityProvider.MICROSOFT;
            case 3:
                return IdentityProvider.X_IOS;
            case 4:
                return IdentityProvider.APPLE_IOS;
            case 5:
                return IdentityProvider.GOOGLE_IOS;
            case 6:
                return IdentityProvider.X_ANDROID;
            case 7:
                return IdentityProvider.GOOGLE_ANDROID;
            default:
                return null;
        }
    }

    public IdentityProviderAdapter(KClass type, Syntax syntax, WireEnum defaultValue) {
        super(type, syntax, defaultValue);
    }
}
