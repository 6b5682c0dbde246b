/*
 * Shows a dialog with three linked scroll pickers for province, city and district, filled from a
 * JSON asset of nested province, city and district objects. onCreateDialog inflates the layout,
 * and initView finds the views, binds listeners, resets both indices to zero and loads the data.
 * loadCityData builds a list of province names and two name-keyed maps, one for cities and one for
 * districts, and preselects the first entry at each level. Scrolling a picker refreshes the
 * pickers below it through updateCities and updateDistricts. The OK button hands the dialog itself
 * to the callback so the caller can read the selected values through the getters.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.utils.MyDialog;
import com.example.baselibrary.view.EasyPickerView;
import com.garberel.dianshang.bean.CityModel;
import com.garberel.dianshang.bean.DistrictModel;
import com.garberel.dianshang.bean.ProvinceModel;
import com.google.gson.Gson;
import com.weilai.juanlijihe.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class AddressPickerDialog extends BaseDialogFragment {

    /**
     * Province names in asset order, so a province picker position indexes straight into this
     * list.
     */
    public List<String> provinceNames;
    public String selectedProvince;
    /**
     * Province name to its city names, in asset order.
     */
    public Map<String, List<String>> cityMap = new HashMap<>();
    public String selectedCity;
    /**
     * Keyed by city name alone, so a later city with the same name in another province replaces
     * the earlier list.
     */
    public Map<String, List<String>> districtMap = new HashMap<>();
    public String selectedDistrict = "";
    /**
     * Set only while loading, from the first district of the first city; scrolling the pickers
     * never changes it.
     */
    public String selectedDistrictId = "";
    public EasyPickerView districtPicker;
    public EasyPickerView provincePicker;
    public EasyPickerView cityPicker;
    public TextView okView;
    public TextView cancelView;
    public Context context;
    /**
     * Picker positions; cityIndex is the position that updateCities reads from the current
     * province's city list.
     */
    public int provinceIndex;
    public int cityIndex;
    public Callback<AddressPickerDialog> callback;


    /**
     * cityIndex is reset before updateCities because it indexes the new province's list, which may
     * be shorter. updateDistricts must run after it, since it reads the selectedCity that
     * updateCities has just set.
     */
    public EasyPickerView.OnScrollChangedListener onProvinceChangedListener = new EasyPickerView.OnScrollChangedListener() {
        @Override
        public void onScrollFinished(int current) {
            provinceIndex = current;
            cityIndex = 0;
            selectedProvince = provinceNames.get(provinceIndex);
            updateCities();
            updateDistricts();
        }

        @Override
        public void onScrollChanged(int currentY) {

        }
    };

    /**
     * current is a position within the selected province's city list, the list the city picker was
     * last given.
     */
    public EasyPickerView.OnScrollChangedListener onCityChangedListener = new EasyPickerView.OnScrollChangedListener() {
        @Override
        public void onScrollFinished(int current) {
            cityIndex = current;
            selectedCity = cityMap.get(selectedProvince)
                    .get(cityIndex);
            updateDistricts();
        }

        @Override
        public void onScrollChanged(int currentY) {

        }
    };

    public EasyPickerView.OnScrollChangedListener onDistrictChangedListener = new EasyPickerView.OnScrollChangedListener() {
        @Override
        public void onScrollFinished(int current) {
            // current is a position within the list updateDistricts last gave the district picker.
            selectedDistrict = districtMap.get(selectedCity).get(current);
        }

        @Override
        public void onScrollChanged(int currentY) {

        }
    };

    public AddressPickerDialog() {
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public AddressPickerDialog setCallback(Callback<AddressPickerDialog> callback) {
        this.callback = callback;
        return this;
    }

    private void loadData() {
        // Must run first: it fills provinceNames and sets selectedProvince, and updateCities and
        // updateDistricts read both.
        loadCityData();

        provincePicker.setDataList(provinceNames);
        updateCities();
        updateDistricts();
    }

    private void bindListeners() {
        provincePicker.setOnScrollChangedListener(onProvinceChangedListener);
        cityPicker.setOnScrollChangedListener(onCityChangedListener);
        districtPicker.setOnScrollChangedListener(onDistrictChangedListener);
        // OK does not dismiss; the callback reads the selection from this dialog and decides what
        // to do next.
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AddressPickerDialog.this.callback != null) {
                    AddressPickerDialog.this.callback.onResult(AddressPickerDialog.this);
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void updateDistricts() {
        List<String> ldistricts = districtMap.get(selectedCity);
        if (ldistricts == null) {
            ldistricts = new ArrayList<>();
        }
        districtPicker.setDataList(ldistricts);
        // An empty list, when the selected city has no entry in districtMap or has zero districts,
        // leaves no district selected.
        selectedDistrict = ldistricts.isEmpty() ? "" : ldistricts.get(0);
    }

    /**
     * selectedCity is taken at cityIndex before the picker gets the list; for cities [A, B] and
     * cityIndex 0 it becomes A.
     */
    private void updateCities() {
        List<String> lcities = cityMap.get(selectedProvince);
        if (lcities == null) {
            lcities = new ArrayList<>();
        }
        selectedCity = lcities.get(cityIndex);
        cityPicker.setDataList(lcities);
    }

    private void initView(View view) {
        provincePicker = view.findViewById(R.id.id_province);
        cityPicker = view.findViewById(R.id.id_city);
        districtPicker = view.findViewById(R.id.id_district);
        okView = view.findViewById(R.id.tv_wheel_ok);
        cancelView = view.findViewById(R.id.tv_wheel_cancel);
        bindListeners();
        // Indices go to zero before loadData so that the first lists shown start at the first
        // province and its first city.
        provinceIndex = 0;
        cityIndex = 0;
        loadData();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated without a parent; initView runs before the dialog is returned, so the pickers
        // already hold data when it is shown.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_address, null);
        Dialog dialog = MyDialog.getButtonDialog(getContext(), view);
        this.context = getContext();
        initView(view);
        return dialog;
    }

    public void setSelectedProvince(String selectedProvince) {
        this.selectedProvince = selectedProvince;
    }

    //加载assets的json
    private void loadCityData() {
        // The asset is read through the application context from AppCache rather than this
        // fragment's context.
        String JSONStr = readAsset(AppCache.getContext(), "china_city_data.json");
        try {
            // If the text is not a JSON array, the exception is printed and provinceNames is never
            // assigned, because that assignment comes after this point.
            JSONArray jsonArray = new JSONArray(JSONStr);//创建json数组对象
            Gson gson = new Gson();
            List<ProvinceModel> jsonObj = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                // optString returns each element's JSON text, which Gson then maps onto a
                // ProvinceModel.
                ProvinceModel provinceModel=gson.fromJson(jsonArray.optString(i),ProvinceModel.class);
                jsonObj.add(provinceModel);
            }
            // Preselects the first province, its first city, and that city's first district name
            // and id, matching picker positions of zero.
            if (!jsonObj.isEmpty()) {
                //因为下面要使用
                selectedProvince = jsonObj.get(0).getName();
                List<CityModel> cityList = jsonObj.get(0).getCityList();
                if (cityList!=null&&!cityList.isEmpty()){
                    selectedCity=cityList.get(0).getName();
                    List<DistrictModel> cityList1 = cityList.get(0).getCityList();
                    selectedDistrict=cityList1.get(0).getName();
                    selectedDistrictId=cityList1.get(0).getId();
                }
            }
            //遍历所有的省份信息，省份名，省份的子类（市名，区名）
            provinceNames = new ArrayList<>();
            for (int i = 0; i < jsonObj.size(); i++) {
                ProvinceModel jsonP = jsonObj.get(i);
                provinceNames.add(jsonP.getName());
                List<CityModel> jsonCs = jsonP.getCityList();
                List<String> dcities = new ArrayList<>();
                // Each city gets its own district name list in asset order, stored under the name
                // just added at index j.
                for (int j = 0; j < jsonCs.size(); j++) {
                    CityModel jsonC = jsonCs.get(j);
                    dcities.add(jsonC.getName());
                    List<DistrictModel> jsonDs = jsonC.getCityList();
                    List<String> ddistricts = new ArrayList<>();
                    List<DistrictModel> mAreaList = new ArrayList<>();
                    for (int k = 0; k < jsonDs.size(); k++) {
                        DistrictModel jsonD = jsonDs.get(k);
                        DistrictModel districtModel = new DistrictModel(jsonD.getName(), jsonD.getId());
                        mAreaList.add(districtModel);
                        ddistricts.add(districtModel.getName());
                    }
                    districtMap.put(dcities.get(j), ddistricts);
                }
                // Stored after all of the province's cities are read, so the map holds the full
                // list.
                cityMap.put(jsonP.getName(), dcities);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public String getSelectedProvince() {
        return selectedProvince;
    }

    public Map<String, List<String>> areaMap = new HashMap<>();

    /**
     * Joins the lines with no separators, which does not change the JSON. On an IOException it
     * returns whatever was read before the failure, possibly empty.
     */
    public static String readAsset(Context context, String assetsFileName) {
        StringBuilder builder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(assetsFileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public String getSelectedCity() {
        return selectedCity;
    }

    public String getSelectedDistrict() {
        return selectedDistrict;
    }

    public void setSelectedDistrict(String selectedDistrict) {
        this.selectedDistrict = selectedDistrict;
    }

    public void setSelectedCity(String selectedCity) {
        this.selectedCity = selectedCity;
    }
}
