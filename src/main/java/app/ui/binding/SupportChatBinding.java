/*
 * Gives typed access to the views of the support chat layout: inflate builds the tree from
 * fragment_support_chat and hands its root to bind, which looks up eight required children by id
 * and passes them to the constructor. Public field names differ from both the resource ids and the
 * constructor parameters; for example, the view with id etMessage arrives as parameter etMessage
 * and is exposed as messageInput. A missing child makes bind throw a NullPointerException naming
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syneza.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SupportChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView creating;

  @NonNull
  public final AppCompatEditText messageInput;

  @NonNull
  public final AppCompatImageView sendButton;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView closedText;

  @NonNull
  public final LinearLayout closedContainer;

  @NonNull
  public final View divider;

  /**
   * Arguments are mapped by position: ivSend becomes sendButton, rvMessages becomes messageList,
   * tvClosed becomes closedText, vClosed becomes closedContainer and vDivider becomes divider.
   * creating and tvClosed are both TextView, so swapping them still compiles.
   */
  public SupportChatBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView creating, @NonNull AppCompatEditText etMessage,
      @NonNull AppCompatImageView ivSend, @NonNull RecyclerView rvMessages,
      @NonNull TextView tvClosed, @NonNull LinearLayout vClosed, @NonNull View vDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.creating = creating;
    this.messageInput = etMessage;
    this.sendButton = ivSend;
    this.messageList = rvMessages;
    this.closedText = tvClosed;
    this.closedContainer = vClosed;
    this.divider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only derives layout params from parent, and the
    // flag below decides whether root is actually added.
    View root = inflater.inflate(R.layout.fragment_support_chat, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportChatBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // The first lookup that returns null breaks out of this block to the throw below, with id
    // naming that view; later views are not checked.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.creating;
      TextView creating = ViewBindings.findChildViewById(rootView, id);
      if (creating == null) {
        break missingId;
      }

      id = R.id.etMessage;
      AppCompatEditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.tvClosed;
      TextView closedText = ViewBindings.findChildViewById(rootView, id);
      if (closedText == null) {
        break missingId;
      }

      id = R.id.vClosed;
      LinearLayout closedContainer = ViewBindings.findChildViewById(rootView, id);
      if (closedContainer == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new SupportChatBinding((ConstraintLayout) rootView, barrier, creating, messageInput,
          sendButton, messageList, closedText, closedContainer, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
