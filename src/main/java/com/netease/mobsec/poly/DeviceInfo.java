/*
 * Gathers device attributes through independent static helpers: an identifier fetched from a
 * service reached by reflection, the active network class, screen size, whether a proxy host and
 * port are configured, the last known location, and an RSA check of data against expected bytes.
 * No helper depends on another's result and none needs a call order; the two public static fields
 * are not read or written by these methods. getDeviceIdentifier, isProxyEnabled,
 * getLocationCoordinates and verifyRsaSignature catch exceptions and return null, 0 or zeros,
 * while getNetworkType and getScreenResolution let exceptions propagate. Names looked up by
 * reflection or System.getProperty come from xorDecode.
 */
package com.netease.mobsec.poly;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;

public class DeviceInfo
{
    public static int state = 2;
    public static int version;
    
    
    /**
     * Resolves a class and its String-parameter method by reflection, invokes that method with a
     * third decoded name, and wraps the returned IBinder with IdSupplierStub.asInterface. n picks
     * the value: 1 gives getPrimaryId, 2 gives getSecondaryId, and any other n gives an empty
     * string. A null supplier or any exception along the way yields null, so callers can tell a
     * failed lookup (null) from an unsupported n (empty string).
     */
    public static String getDeviceIdentifier(final int n) {
        try {
            final Class<?> forName = Class.forName(xorDecode("", ""));
            if (forName != null) {
                final Method declaredMethod = forName.getDeclaredMethod(xorDecode("", ""), String.class);
                // Lets the call go through even if the method is not public; otherwise invoke
                // would throw IllegalAccessException and the catch would turn it into null.
                declaredMethod.setAccessible(true);
                // The Class object is passed as the receiver, which invoke ignores for a static
                // method.
                final IdSupplier supplier = IdSupplierStub.asInterface((IBinder)declaredMethod.invoke(forName, xorDecode("", "")));
                if (supplier != null) {
                    if (n == 1) {
                        return supplier.getPrimaryId();
                    }
                    if (n == 2) {
                        return supplier.getSecondaryId();
                    }
                    return "";
                }
            }
        }
        catch (Exception ex) {}
        return null;
    }
    
    // 1 Wi-Fi, 4 LTE (not roaming), 3 3G-class, 2 other mobile networks, 0 no network, -1 otherwise
    public static int getNetworkType(final Context context) {
        if (context == null) {
            return -1;
        }
        final NetworkInfo activeNetworkInfo = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
        // No active network returns 0, while a network that exists but is not available returns
        // -1.
        if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
            return (activeNetworkInfo != null) ? -1 : 0;
        }
        // Type 1 is ConnectivityManager.TYPE_WIFI and 0 is TYPE_MOBILE; any other type, such as
        // Ethernet, falls through to -1.
        final int type = activeNetworkInfo.getType();
        if (type == 1) {
            return 1;
        }
        if (type == 0) {
            final int subtype = activeNetworkInfo.getSubtype();
            final TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
            // Subtype 13 is LTE; roaming LTE matches neither later list and reaches the final
            // return, giving 2.
            if (subtype == 13 && !telephonyManager.isNetworkRoaming()) {
                return 4;
            }
            // Subtype 6 counts as 3 only when not roaming; roaming on it also ends with 2.
            if (subtype == 3 || subtype == 8 || subtype == 5 || subtype == 15 || subtype == 14 || subtype == 12 || subtype == 10 || subtype == 9 || (subtype == 6 && !telephonyManager.isNetworkRoaming())) {
                return 3;
            }
            if (subtype == 1 || subtype == 2 || subtype == 4 || subtype == 11 || (subtype == 7 && !telephonyManager.isNetworkRoaming())) {
                return 2;
            }
            // Any mobile subtype not listed above, including unknown ones, also gives 2.
            return 2;
        }
        return -1;
    }
    
    /**
     * Uses the real display size on API 17 and later and getWidth/getHeight before that. Width and
     * height are joined with no separator, so 1080 by 2340 becomes "10802340". A null context
     * throws NullPointerException, since nothing here is caught.
     */
    public static String getScreenResolution(final Context context) {
        final Display defaultDisplay = ((WindowManager)context.getSystemService("window")).getDefaultDisplay();
        final Point point = new Point();
        int x = 0;
        int y;
        if (Build.VERSION.SDK_INT >= 17) {
            defaultDisplay.getRealSize(point);
            x = point.x;
            y = point.y;
        }
        else {
            y = 0;
        }
        if (Build.VERSION.SDK_INT < 17) {
            x = defaultDisplay.getWidth();
            y = defaultDisplay.getHeight();
        }
        return x + "" + y;
    }
    
    public static int isProxyEnabled(final Context context) {
        final boolean b = Build.VERSION.SDK_INT >= 14;
        try {
            String s;
            int int1;
            if (b) {
                // On API 14 and later the host and port come from two system properties whose
                // names xorDecode yields; an unset port property falls back to a decoded default.
                s = System.getProperty(xorDecode("", ""));
                String s2 = System.getProperty(xorDecode("", ""));
                if (s2 == null) {
                    s2 = xorDecode("", "");
                }
                // A port string that is not an integer throws NumberFormatException, and the catch
                // reports 0.
                int1 = Integer.parseInt(s2);
            }
            else {
                s = Proxy.getHost(context);
                int1 = Proxy.getPort(context);
            }
            // Reports 1 only with a non-empty host and a port other than -1: a set host with port
            // 8080 gives 1, an empty host gives 0 whatever the port.
            if (!TextUtils.isEmpty(s) && int1 != -1) {
                return 1;
            }
            return 0;
        }
        catch (Exception ex) {
            return 0;
        }
    }
    
    // XORs each char of s with the repeating key s2
    public static String xorDecode(final String s, final String s2) {
        // Key chars repeat by index modulo key length: for s of length 5 and a 2-char key,
        // positions 0 to 4 use key chars 0,1,0,1,0. XOR is its own inverse, so the same call turns
        // the output back into the input. A non-empty s with an empty key divides by zero and
        // throws ArithmeticException.
        final char[] charArray = s2.toCharArray();
        final StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); ++i) {
            sb.append((char)(s.charAt(i) ^ charArray[i % charArray.length]));
        }
        return sb.toString();
    }
    
    public static double[] getLocationCoordinates(final Context obj) {
        // Result order is longitude then latitude; {0.0, 0.0} comes back without fine-location
        // permission, without any cached fix, or on exception.
        final double[] array = { 0.0, 0.0 };
        try {
            final LocationManager locationManager = (LocationManager)obj.getSystemService("location");
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (obj.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") != 0) {
                return array;
            }
            final List<String> providers = locationManager.getProviders(true);
            Location lastKnownLocation = null;
            if (providers.contains("gps")) {
                lastKnownLocation = locationManager.getLastKnownLocation("gps");
            }
            // The GPS fix is preferred; the network provider is consulted only when GPS is not
            // enabled or has no cached fix.
            if (lastKnownLocation == null && providers.contains("network")) {
                lastKnownLocation = locationManager.getLastKnownLocation("network");
            }
            if (lastKnownLocation != null) {
                array[0] = lastKnownLocation.getLongitude();
                array[1] = lastKnownLocation.getLatitude();
            }
            return array;
        }
        catch (Exception o) {
            return array;
        }
    }
    
    // Decrypts data with the X.509 public key and returns 1 if the result equals the expected bytes
    public static int verifyRsaSignature(final byte[] data, final byte[] obj, final byte[] bytes) {
        try {
            final Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Mode 2 is Cipher.DECRYPT_MODE; decrypting with the public key built from the X.509
            // bytes recovers what the matching private key encrypted.
            instance.init(2, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(bytes)));
            return (Arrays.equals(instance.doFinal(data), obj) ? 1 : 0);
        }
        catch (Exception ex) {
            // A malformed key, bad padding or a key that does not match all end here and give 0.
            ex.printStackTrace();
            return 0;
        }
    }
}
