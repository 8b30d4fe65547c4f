// Stand-in for rtoshiro's mask formatter: in the mask, N takes the next digit of the input and any
// other character is written as it stands, only while digits remain.
package com.github.rtoshiro.util.format;

public class SimpleMaskFormatter {
    private final String mMask;

    public SimpleMaskFormatter(String mask) {
        mMask = mask;
    }

    public String format(String value) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits.append(value.charAt(i));
            }
        }
        StringBuilder result = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mMask.length() && next < digits.length(); i++) {
            char maskChar = mMask.charAt(i);
            result.append(maskChar == 'N' ? digits.charAt(next++) : maskChar);
        }
        return result.toString();
    }
}
