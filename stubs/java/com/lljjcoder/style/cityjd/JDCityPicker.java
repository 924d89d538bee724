// Stand-in for the JD-style city picker (com.lljjcoder citypickerview): a dialog listing provinces, then the chosen
// province's cities, then the city's districts, from a small table; the chosen three go to the listener.
package com.lljjcoder.style.cityjd;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public class JDCityPicker {
    // province|city:district,district;city:...
    private static final String[] AREAS = {
            "北京市|北京市:东城区,西城区,朝阳区,海淀区,丰台区",
            "上海市|上海市:黄浦区,徐汇区,长宁区,静安区,浦东新区",
            "广东省|广州市:越秀区,天河区,海珠区,白云区;深圳市:福田区,罗湖区,南山区,宝安区",
            "浙江省|杭州市:上城区,西湖区,滨江区,余杭区;宁波市:海曙区,江北区,鄞州区",
            "江苏省|南京市:玄武区,秦淮区,鼓楼区,建邺区;苏州市:姑苏区,虎丘区,吴中区,相城区",
            "四川省|成都市:锦江区,青羊区,金牛区,武侯区;绵阳市:涪城区,游仙区",
    };
    private Context context;
    private OnCityItemClickListener listener;
    private ProvinceBean province;
    private CityBean city;
    private String[] cities;

    public void init(Context context) {
        this.context = context;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A plain dialog swaps one list from level to level, where the library shows a tabbed picker.
     */
    public void showCityPicker() {
        province = null;
        city = null;
        ListView list = new ListView(context);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(list);
        dialog.setOnCancelListener(d -> {
            if (listener != null) listener.onCancel();
        });
        String[] provinces = new String[AREAS.length];
        for (int i = 0; i < AREAS.length; i++) provinces[i] = AREAS[i].split("\\|")[0];
        show(dialog, list, "请选择省份", provinces);
        list.setOnItemClickListener((parent, view, position, id) -> {
            String name = (String) parent.getItemAtPosition(position);
            if (province == null) {
                province = new ProvinceBean(name);
                cities = AREAS[position].split("\\|")[1].split(";");
                String[] names = new String[cities.length];
                for (int i = 0; i < cities.length; i++) names[i] = cities[i].split(":")[0];
                show(dialog, list, "请选择城市", names);
            } else if (city == null) {
                city = new CityBean(name);
                show(dialog, list, "请选择区县", cities[position].split(":")[1].split(","));
            } else {
                dialog.dismiss();
                if (listener != null) listener.onSelected(province, city, new DistrictBean(name));
            }
        });
        dialog.show();
    }

    private void show(Dialog dialog, ListView list, String title, String[] names) {
        dialog.setTitle(title);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
    }
}
