// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.route.TransitRouteLine): one way from
// start to end found by the stand-in RoutePlanSearch, made of steps.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.VehicleInfo;

import java.util.Collections;
import java.util.List;

public class TransitRouteLine {

    /** One leg of the way: on foot when it has no vehicle (bus or metro line). */
    public static class TransitStep {

        private final VehicleInfo vehicleInfo;

        TransitStep(VehicleInfo vehicleInfo) {
            this.vehicleInfo = vehicleInfo;
        }

        /** The line taken on this leg; null on foot. */
        public VehicleInfo getVehicleInfo() {
            return vehicleInfo;
        }
    }

    private final String title;
    private final List<TransitStep> steps;

    TransitRouteLine(String title, List<TransitStep> steps) {
        this.title = title;
        this.steps = Collections.unmodifiableList(steps);
    }

    /** Says how the way goes, e.g. 步行1234米 for a walk of 1234 metres. */
    public String getTitle() {
        return title;
    }

    public List<TransitStep> getAllStep() {
        return steps;
    }
}
