/*
 * Builds a forward geocoding request from a GeocodeQuery and parses the JSON reply into
 * GeocodeAddress values. The query and proxy go to the superclass; c() reads the query back from
 * b_3 to build the form body, d() gives the endpoint, and b(InputStream) returns the list produced
 * by parseAddresses.
 */
package unnamed;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;

import java.io.InputStream;
import java.net.Proxy;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GeocodeRequest extends com.amap.api.services.core.h {
    public GeocodeRequest(GeocodeQuery query, Proxy proxy) {
        super(query, proxy);
        pageIndex = 0;
    }

    @Override
    public final byte[] c() {
        StringBuffer body = new StringBuffer();
        body.append("output=json&address=");
        body.append(d(((GeocodeQuery) b_3).getLocationName()));
        String city = ((GeocodeQuery) b_3).getCity();
        // address is always sent; the city parameter is added only when e(city) returns false.
        if (!e(city)) {
            String encodedCity = d(city);
            body.append("&city=");
            body.append(encodedCity);
        }
        body.append((new StringBuilder("&key=")).append(com.amap.api.services.core.b.a).toString());
        // getBytes() without a charset encodes with the platform default.
        return body.toString().getBytes();
    }

    @Override
    public final String d() {
        return "http://restapi.amap.com/v3/geocode/geo?";
    }

    @Override
    public final Object b(InputStream response) throws AMapException {
        ArrayList<GeocodeAddress> addresses = parseAddresses(response);
        return addresses;
    }

    private ArrayList<GeocodeAddress> parseAddresses(InputStream inputStream) throws AMapException {
        String data = null;
        ArrayList<GeocodeAddress> addresses = new ArrayList<>();
        try {
            data = new String(com.amap.api.services.core.c.a(inputStream));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // A failed read or an empty body returns null, not an empty list.
        if (data == null || data.equals(""))
            return null;
        // This call sits outside the try, so whatever it throws propagates to the caller.
        com.amap.api.services.core.c.b(data);
        try {
            JSONObject json = new JSONObject(data);
            // A reply without count yields an empty list.
            if (!json.has("count"))
                return addresses;
            int count = json.getInt("count");
            // count only gates the loop, which follows the array length: count 5 with three
            // geocodes gives three addresses.
            if (count > 0) {
                JSONArray jsonArray = json.getJSONArray("geocodes");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject geocodeJson = jsonArray.getJSONObject(i);
                    GeocodeAddress address = new GeocodeAddress();
                    address.setFormatAddress(a(geocodeJson, "formatted_address"));
                    address.setProvince(a(geocodeJson, "province"));
                    address.setCity(a(geocodeJson, "city"));
                    address.setDistrict(a(geocodeJson, "district"));
                    address.setTownship(a(geocodeJson, "township"));
                    // getJSONObject throws if neighborhood or building is missing; the catch then
                    // returns the entries added so far, e.g. two when the third entry fails.
                    address.setNeighborhood(a(geocodeJson.getJSONObject("neighborhood"), "name"));
                    address.setBuilding(a(geocodeJson.getJSONObject("building"), "name"));
                    address.setAdcode(a(geocodeJson, "adcode"));
                    address.setLatLonPoint(b(geocodeJson, "location"));
                    address.setLevel(a(geocodeJson, "level"));
                    addresses.add(address);
                }
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return addresses;
    }

    public int pageIndex;
}
