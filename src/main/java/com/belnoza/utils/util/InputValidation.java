/*
 * Static checks for EditText form fields. Each method trims the field's text and returns true when
 * it passes; otherwise it sets an error message on the field and returns false. Empty text gets a
 * "please enter" style error before any format or length check runs.
 */
package com.belnoza.utils.util;

import android.util.Patterns;
import android.widget.EditText;

public class InputValidation {

    public static boolean validateEmail(EditText editText) {
        String value = (editText.getText().toString()).trim();
        boolean check = false;
        if (value != null && !value.isEmpty()) {
            // String.matches must match the whole trimmed text, so an address with extra words
            // around it is rejected.
            if (value.matches(Patterns.EMAIL_ADDRESS.pattern())) {
                check = true;
            } else {
                editText.setError("Please enter valid email address");
            }
        } else {
            editText.setError("Please enter your email");
        }
        return check;
    }

    public static boolean validateFirstName(EditText editText) {
        String value = (editText.getText().toString()).trim();
        boolean check = false;
        if (value != null && !value.isEmpty()) {
            check = true;
        } else {
            editText.setError("Please enter your Name");
        }
        return check;
    }

    public static boolean validateMobile(EditText editText) {
        String value = (editText.getText().toString()).trim();
        boolean check = false;

        if (value != null && !value.isEmpty()) {
            // Accepts an optional +91, 91, 091 or 0091 prefix (with an optional dash) or a single
            // leading 0, followed by exactly ten digits.
            String regex = "^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[0-9]\\d{9}$";
            if (value.matches(regex)) {
                // The length check runs after the regex, so only the bare ten-digit form passes.
                // For example, "09876543210" matches the regex but has length 11, so it gets the
                // "should be 10" error.
                if (value.length() == 10) {
                    check = true;
                } else {
                    editText.setError("Contact number digits should be 10");
                }
            } else {
                editText.setError("Please enter valid contact number");
            }
        } else {
            editText.setError("Please enter your contact number");
        }
        return check;
    }

    public static boolean validatePassword(EditText editText) {
        String value = (editText.getText().toString()).trim();
        boolean check = false;
        if (value != null && !value.isEmpty()) {
            // Bounds are inclusive and measured after trimming, so "  abcdef  " counts as 6
            // characters and passes.
            if (value.length() >= 6 && value.length() <= 12) {
                check = true;
            } else {
                editText.setError("Password length should be 6 to 12");
            }
        } else {
            editText.setError("Please enter password");
        }
        return check;
    }

    public static boolean validateOTP(EditText editText) {
        String value = (editText.getText().toString()).trim();
        boolean check = false;
        if (value != null && !value.isEmpty()) {
            // Only the length is checked here, not which characters the value contains.
            if (value.length() == 4) {
                check = true;
            } else {
                editText.setError("OTP number digits should be 4");
            }
        } else {
            editText.setError("Please enter otp number");
        }
        return check;
    }

    public static boolean validateCompanyName(EditText editText) {
        String value = (editText.getText().toString()).trim();
        boolean check = false;
        if (value != null && !value.isEmpty()) {
            check = true;
        } else {
            editText.setError("Please enter company Name");
        }
        return check;
    }
}
