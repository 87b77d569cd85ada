/*
 * A person-picker screen. It reads three arguments: whether multiple selection is allowed, a
 * column id, and a comma-separated list of preselected ids. It asks the presenter for the person
 * list, then shows everyone in a vertical list and the chosen people in a horizontal strip. Taps
 * on the list keep the strip in step with each model's selected flag. On confirm, the strip's data
 * goes to the observer held by SelectedPageUtil, that observer is released, and the activity
 * finishes.
 */
package com.ds.core.selectfragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.core.R;
import com.ds.core.R2;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.selectfragment.adapter.PersonListAdapter;
import com.ds.core.selectfragment.adapter.PersonSelectedAdapter;
import com.ds.core.selectfragment.model.PersonModel;
import com.ds.core.utils.SelectedPageUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsSelectFragment extends BaseMvpFragment<SelectContract.Presenter>
        implements SelectContract.View {

    /**
     * These are the argument keys that loadData reads. The value under STRING_IDS holds ids joined
     * by commas, such as "3,7".
     */
    public static final String COLUMN_ID = "SelectFragment_column_id";
    public static final String SELECTED_MULTIPLE = "SelectFragment_selected_multiple";
    public static final String STRING_IDS = "SelectFragment_string_ids";

    @BindView(R2.id.recycler_person)
    RecyclerView            recyclerPerson;
    @BindView(R2.id.recycler_selected_person)
    RecyclerView            recyclerSelectedPerson;
    @BindView(R2.id.text_confirm)
    TextView                textConfirm;

    private PersonListAdapter     listAdapter;
    private PersonSelectedAdapter selectedAdapter;
    private boolean               isMultiple;
    private long                  columnId;

    @Override
    protected void initView() {
        super.initView();
        listAdapter = new PersonListAdapter();
        recyclerPerson.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerPerson.setAdapter(listAdapter);
        // In multiple mode, a tap adds a person to the strip or removes them. In single mode,
        // tapping the selected person clears it, and tapping anyone else goes through
        // addSingleData and setSingleSelected; those adapters decide what happens to the earlier
        // choice.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            PersonModel model = (PersonModel) adapter.getData().get(position);
            if (isMultiple) {
                if (model.isSelected()) {
                    selectedAdapter.removeById(model.getId());
                } else {
                    selectedAdapter.addData(model);
                }
                // The flag is flipped only after the strip has been updated, so the isSelected
                // check above sees the state from before the tap.
                model.setSelected(!model.isSelected());
                adapter.notifyItemChanged(position);
            } else {
                if (model.isSelected()) {
                    selectedAdapter.removeById(model.getId());
                    model.setSelected(!model.isSelected());
                    // This redraws the whole list, not only the tapped row.
                    adapter.notifyDataSetChanged();
                } else {
                    selectedAdapter.addSingleData(model);
                    listAdapter.setSingleSelected(position);
                }
            }
        });

        // This adapter is created after the list listener is registered. That is fine because the
        // listener only uses it on a tap, which happens after initView has finished.
        selectedAdapter = new PersonSelectedAdapter();
        recyclerSelectedPerson.setLayoutManager(new LinearLayoutManager(getActivity(),
            LinearLayoutManager.HORIZONTAL, false));
        recyclerSelectedPerson.setAdapter(selectedAdapter);
    }

    @Override
    protected void loadData() {
        // This stays null when there are no arguments, no ids, or an id that fails to parse. In
        // those cases the presenter receives null rather than an empty list.
        List<PersonModel> personModels = null;
        if (getArguments() != null) {
            // Without arguments, isMultiple and columnId keep their defaults of false and 0.
            isMultiple = getArguments().getBoolean(SELECTED_MULTIPLE);
            columnId = getArguments().getLong(COLUMN_ID);
            long[] selectedIds = str2LongArr(getArguments().getString(STRING_IDS), ",");
            if (selectedIds != null) {
                personModels = new ArrayList<>();
                for (long id : selectedIds) {
                    // Each preselected id becomes a PersonModel that carries only that id; the
                    // presenter gets these together with the column id.
                    personModels.add(new PersonModel(id));
                }
            }
        }
        mPresenter.getPersonList(columnId, personModels);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select;
    }

    @OnClick(R2.id.text_confirm) public void onViewClicked(View view) {
        if (view.getId() == R.id.text_confirm) {
            // The confirmed result is the strip adapter's current list, emitted once to the shared
            // observer. The observer is released right after the emission, before the activity
            // closes.
            Observable.just(selectedAdapter.getData())
                      .subscribe(SelectedPageUtil.getInstance().getCoreComObserver());
            SelectedPageUtil.getInstance().releaseObserver();
            getActivity().finish();
        }
    }

    @Override
    public void getPersonListSucceed(List<PersonModel> list) {
        // The strip is rebuilt from the models whose selected flag is already set, so any
        // preselection shown comes from the flags in the list the presenter returns.
        List<PersonModel> selectedPersonModels = new ArrayList<>();
        for (PersonModel model : list) {
            if (model.isSelected()) {
                selectedPersonModels.add(model);
            }
        }
        selectedAdapter.setNewData(selectedPersonModels);
        listAdapter.setNewData(list);
    }

    /**
     * Splits str on the regex split and parses each part as a long. It returns null for null or
     * empty input and for any part that fails to parse. For example, "3,7" gives [3, 7], while
     * "3,,7" fails on the empty part, prints the trace and gives null.
     */
    private long[] str2LongArr(String str, String split) {

        try {
            if (!TextUtils.isEmpty(str)) {
                long[] longArr = null;
                String[] strArr = str.split(split);
                longArr = new long[strArr.length];
                for (int i = 0; i < strArr.length; i++) {
                    longArr[i] = Long.valueOf(strArr[i]);
                }
                return longArr;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
