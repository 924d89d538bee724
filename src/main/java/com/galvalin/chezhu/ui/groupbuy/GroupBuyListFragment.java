/*
 * Displays one list of group-buy items filtered by a status code held in the fragment arguments.
 * The list is fetched through MainViewModel each time the fragment resumes, and the adapter is
 * given the returned data on success. Tapping an item opens GroupBugActivity with that item's id.
 */
package com.galvalin.chezhu.ui.groupbuy;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.ui.BaseFragment;
import com.galvalin.chezhu.ui.adapter.GroupBuyListAdapter;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

import org.jetbrains.annotations.Nullable;

//拼团列表
public class GroupBuyListFragment extends BaseFragment {
    RecyclerView rvGroupBuyList;
    private GroupBuyListAdapter listAdapter;
    String groupBuyingStatus;
    private MainViewModel viewModel;

    /**
     * Keeps the status in the arguments bundle rather than only in a field, so it survives when
     * the system re-creates the fragment. onCreateView reads it back under the same key.
     */
    public static GroupBuyListFragment newInstance(String groupBuyingStatus) {
        Bundle args = new Bundle();
        args.putString("groupBuyingStatus", groupBuyingStatus);
        GroupBuyListFragment fragment = new GroupBuyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragemtn_group_buy_list, null);
        // Assumes the fragment was made through newInstance; without arguments, getArguments
        // returns null and this line throws.
        groupBuyingStatus = getArguments().getString("groupBuyingStatus");
        viewModel = new MainViewModel();
        rvGroupBuyList = view.findViewById(R.id.rvGroupBuyList);
        listAdapter = new GroupBuyListAdapter();
        rvGroupBuyList.setAdapter(listAdapter);
        rvGroupBuyList.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The item is looked up by position at click time, so it reflects the data most
            // recently set by getGroupBuyListData.
            GroupBugActivity.startAty(listAdapter.getItem(position).id);
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the detail screen shows fresh data.
        getGroupBuyListData();
    }

    private void getGroupBuyListData() {
        // Observed with this fragment as lifecycle owner. A null resource is ignored, and any
        // status other than SUCCESS or ERROR does nothing.
        viewModel.getGroupBuyList(groupBuyingStatus)
                .observe(this, groupBuyListBeanResource -> {
                    if (groupBuyListBeanResource == null) return;
                    switch (groupBuyListBeanResource.status) {
                        case SUCCESS:
                            listAdapter.setNewData(groupBuyListBeanResource.data);
                            break;
                        case ERROR:
                            ToastUtils.errMake(getActivity(), groupBuyListBeanResource.errorCode);
                            break;
                    }
                });
    }

}
