package base64;

import android.util.Base64;

import codec.Decoder;

public class Base64Decoder implements Decoder {

    @Override
    public byte[] decode(String value) {
        return Base64.decode(value, Base64.DEFAULT);
    }
}
