// Stand-in for the AndroidPicker library: only the members this app calls, with a tiny built-in address list.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * show() opens an AlertDialog with linked province / city / county NumberPickers over a few built-in
 * provinces; OK hands the picked entries to the listener. Address mode 0 shows all three, 1 province
 * and city (county passed as null), 2 city and county. Default values match a code or a name.
 */
public class AddressPicker {
    /** P = province, C = city, A = county; each "code name", children follow their parent. */
    private static final String[] DATA = {
            "P110000 北京市", "C110000 北京市",
            "A110101 东城区", "A110102 西城区", "A110105 朝阳区", "A110108 海淀区",
            "P310000 上海市", "C310000 上海市",
            "A310101 黄浦区", "A310104 徐汇区", "A310115 浦东新区",
            "P440000 广东省", "C440100 广州市", "A440104 越秀区", "A440106 天河区",
            "C440300 深圳市", "A440304 福田区", "A440305 南山区",
            "P330000 浙江省", "C330100 杭州市", "A330102 上城区", "A330106 西湖区",
            "C330200 宁波市", "A330203 海曙区", "A330212 鄞州区",
            "P510000 四川省", "C510100 成都市", "A510104 锦江区", "A510107 武侯区",
    };

    private static final class Node {
        final String code;
        final String name;
        final List<Node> children = new ArrayList<>();

        Node(String entry) {
            code = entry.substring(1, entry.indexOf(' '));
            name = entry.substring(entry.indexOf(' ') + 1);
        }
    }

    /**
     * The tree holds only the few provinces listed in DATA, unlike the library, which loads its
     * full address list from an asset file.
     */
    private static final List<Node> PROVINCES = new ArrayList<>();

    static {
        Node province = null;
        Node city = null;
        for (String entry : DATA) {
            Node node = new Node(entry);
            switch (entry.charAt(0)) {
                case 'P':
                    PROVINCES.add(node);
                    province = node;
                    break;
                case 'C':
                    province.children.add(node);
                    city = node;
                    break;
                default:
                    city.children.add(node);
                    break;
            }
        }
    }

    private final Activity activity;
    private int addressMode;
    private String defaultProvince;
    private String defaultCity;
    private String defaultCounty;
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        this.activity = activity;
    }

    public void setAddressMode(int mode) {
        addressMode = mode;
    }

    public void setDefaultValue(String province, String city, String county) {
        defaultProvince = province;
        defaultCity = city;
        defaultCounty = county;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        onAddressPickedListener = listener;
    }

    /**
     * The wheels are plain NumberPickers in a centred AlertDialog here, unlike the library's own
     * bottom wheel dialog.
     */
    public void show() {
        NumberPicker provinceWheel = new NumberPicker(activity);
        NumberPicker cityWheel = new NumberPicker(activity);
        NumberPicker countyWheel = new NumberPicker(activity);
        LinearLayout body = new LinearLayout(activity);
        body.setOrientation(LinearLayout.HORIZONTAL);
        for (NumberPicker wheel : new NumberPicker[]{provinceWheel, cityWheel, countyWheel}) {
            body.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        provinceWheel.setVisibility(addressMode == 2 ? View.GONE : View.VISIBLE);
        countyWheel.setVisibility(addressMode == 1 ? View.GONE : View.VISIBLE);

        int p = find(PROVINCES, defaultProvince);
        fill(provinceWheel, PROVINCES, p);
        fill(cityWheel, PROVINCES.get(p).children, find(PROVINCES.get(p).children, defaultCity));
        Node city = PROVINCES.get(p).children.get(cityWheel.getValue());
        fill(countyWheel, city.children, find(city.children, defaultCounty));
        provinceWheel.setOnValueChangedListener((w, o, n) -> {
            fill(cityWheel, PROVINCES.get(n).children, 0);
            fill(countyWheel, PROVINCES.get(n).children.get(0).children, 0);
        });
        cityWheel.setOnValueChangedListener((w, o, n) ->
                fill(countyWheel, PROVINCES.get(provinceWheel.getValue()).children.get(n).children, 0));

        new AlertDialog.Builder(activity)
                .setView(body)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (onAddressPickedListener == null) {
                        return;
                    }
                    Node pn = PROVINCES.get(provinceWheel.getValue());
                    Node cn = pn.children.get(cityWheel.getValue());
                    Node an = cn.children.get(countyWheel.getValue());
                    // The entities passed on carry only a name, unlike the library's address
                    // entities, which also carry a code.
                    onAddressPickedListener.onAddressPicked(new ProvinceEntity(pn.name),
                            new CityEntity(cn.name), addressMode == 1 ? null : new CountyEntity(an.name));
                })
                .show();
    }

    private static int find(List<Node> nodes, String codeOrName) {
        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.get(i).code.equals(codeOrName) || nodes.get(i).name.equals(codeOrName)) {
                return i;
            }
        }
        return 0;
    }

    private static void fill(NumberPicker wheel, List<Node> nodes, int index) {
        String[] names = new String[nodes.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = nodes.get(i).name;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(index);
    }
}
