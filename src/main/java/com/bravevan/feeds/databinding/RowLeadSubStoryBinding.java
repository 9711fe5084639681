/*
 * Declares the lead sub-story row binding around one story variable. Its Impl loads the story's
 * image and headline into the row, and bind attaches to an inflated view.
 */
package com.bravevan.feeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravevan.data.restructure.ui.stories.StoryItem;
import com.bravevan.feeds.R;

/**
 * Data-binding base for row_lead_sub_story, with one variable, story: its image and headline.
 */
public abstract class RowLeadSubStoryBinding extends ViewDataBinding {
  /**
   * Bindable, giving the BR.story id used by setVariable.
   */
  @Bindable
  protected StoryItem mStory;

  protected RowLeadSubStoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStory(@Nullable StoryItem story);

  @Nullable
  public StoryItem getStory() {
    return mStory;
  }

  @NonNull
  public static RowLeadSubStoryBinding bind(@NonNull View view) {
    // The cast assumes the view came from row_lead_sub_story.
    return (RowLeadSubStoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_lead_sub_story);
  }
}
