// Stand-in for the measurement SDK's AppMeasurementDynamiteService (a = its service hub): plain.
package com.google.android.gms.measurement.internal;

import measurement.ServiceHub;

public class AppMeasurementDynamiteService {
    public ServiceHub a;
}
