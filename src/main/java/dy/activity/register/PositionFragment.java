/*
 * Shows one industry's positions, marks the ones picked and reports each new pick.
 * selectedByIndustry keeps picked position ids per industry id, so marks survive when setData
 * switches to another industry; the adapter receives the same map. A tap passes the host's cap
 * check and a repeat check before it is marked and posted over EventBus. removePosition undoes
 * both the map entry and the adapter mark.
 */
package dy.activity.register;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldavik.base.ui.toast.ToastUtil;

import dy.adapter.BaseAdapter;
import dy.adapter.PositionRightAdapter;
import dy.bean.PositionListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PositionFragment extends Fragment implements BaseAdapter.onItemClickListener<PositionListItem> {

    /**
     * Position ids picked so far, keyed by industry id; this fragment lives through all industry
     * switches, so this map persists across them.
     */
    private Map<String, List<String>> selectedByIndustry = new HashMap<>();
    private PositionRightAdapter adapter;

    /**
     * The positions travel in the arguments and are read back in onCreateView.
     */
    public static PositionFragment getInstance(ArrayList<PositionListItem> positions) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", positions);
        PositionFragment fragment = new PositionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_position, container, false);
        RecyclerView rv = view.findViewById(R.id.id_rv_left);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PositionRightAdapter(getContext());
        adapter.setData((List<PositionListItem>) getArguments().getSerializable("data"));
        adapter.setItemClickListener(this);
        rv.setAdapter(adapter);
        return view;
    }

    @Override
    public void onClick(View view, PositionListItem item, int position) {
        // The cap counts the host's list, which grows only when the host handles the posted event;
        // the cast requires the host to be PositionActivity.
        if (((PositionActivity) getActivity()).getPositionList().size() == 3) {
            ToastUtil.showToast(getContext(), getString(R.string.toast_title_prompt), "最多选择三个职位", 0);
            return;
        }
        List<String> positions = selectedByIndustry.get(item.industry_id);
        if (positions == null) {
            positions = new ArrayList<>();
        }
        // A repeated tap on a picked position does nothing, so it is never posted twice.
        if (positions.contains(item.position_id)) {
            return;
        }
        positions.add(item.position_id);
        selectedByIndustry.put(item.industry_id, positions);
        adapter.addClickPosition(item.position_id);
        EventBus.getDefault().post(item);
    }

    public void setData(List<PositionListItem> data, int industry_id) {
        // Calls before onCreateView find no adapter and are dropped; the first industry's data
        // comes from the arguments instead.
        if (adapter == null || data == null) {
            return;
        }
        adapter.setData(data, industry_id, selectedByIndustry);
    }

    public void removePosition(PositionListItem item) {
        List<String> positions = selectedByIndustry.get(item.industry_id);
        if (positions != null) {
            positions.remove(item.position_id);
            selectedByIndustry.put(item.industry_id, positions);
            adapter.removePosition(item);
        }
    }
}
