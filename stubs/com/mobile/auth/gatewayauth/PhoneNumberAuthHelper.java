// Stand-in for the Aliyun one-key login SDK: the type only, since the app just declares a field of it.
package com.mobile.auth.gatewayauth;

public class PhoneNumberAuthHelper {
}
