package com.dalnora.pack.fragment.redgroup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.databinding.FragmentGroupBinding;

/**
 * Page 1 of the home pager: the red-packet group page.
 */
public class GroupFragment extends BaseFragment {

    private FragmentGroupBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGroupBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected String getPageId() {
        return "p_group";
    }
}
