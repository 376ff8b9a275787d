package landanix.juju.com;

import android.graphics.ImageDecoder;
import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * The phone decodes a picture from a file's descriptor, as ImageView.setImageURI does for a file or
 * content URI. Robolectric's legacy graphics, which the session uses, lack the descriptor form of
 * ImageDecoder.nCreate that SDK 35 calls; here the descriptor is read as a stream, which they decode.
 * The other native calls stay with Robolectric's shadow.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = Build.VERSION_CODES.P)
public class LegacyImageDecoder extends ShadowImageDecoder {

    @Implementation
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source source) throws IOException {
        // not closed here: the decoder keeps the descriptor and closes it itself
        return nCreate(new FileInputStream(fd), new byte[16 * 1024], preferAnimation, source);
    }
}
