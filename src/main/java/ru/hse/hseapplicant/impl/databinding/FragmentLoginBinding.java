/*
 * Binds the login form. inflate passes the new root to bind, which finds nine views by id in a
 * fixed order, from appbar through username_edit_text, and casts the root to mainLayout. The first
 * id not found leaves the labeled block and becomes a NullPointerException carrying that id's
 * resource name, so no partly filled binding is ever returned. Each bind call searches the view
 * tree anew.
 */
package ru.hse.hseapplicant.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.hse.hseapplicant.impl.R;

/**
 * Binds R.layout.fragment_login. mainLayout and the private root are the same CoordinatorLayout.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final LinearLayout inputsContainer;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final ImageView passwordEye;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatEditText usernameEditText;

  /**
   * Private constructor: only bind creates instances, after checking every lookup.
   */
  private FragmentLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView forgotPassword, @NonNull LinearLayout inputsContainer,
      @NonNull Button loginButton, @NonNull CoordinatorLayout mainLayout,
      @NonNull AppCompatEditText passwordEditText, @NonNull ImageView passwordEye,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
      @NonNull AppCompatEditText usernameEditText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.forgotPassword = forgotPassword;
    this.inputsContainer = inputsContainer;
    this.loginButton = loginButton;
    this.mainLayout = mainLayout;
    this.passwordEditText = passwordEditText;
    this.passwordEye = passwordEye;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.usernameEditText = usernameEditText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, which bind needs, and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path names the id that was being searched.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      // The declared type drives the generic lookup; if the view under forgot_password is not a
      // TextView, this assignment throws ClassCastException.
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.inputs_container;
      LinearLayout inputsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputsContainer == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // mainLayout comes from the root itself, between the login_button and password_edit_text
      // lookups, without touching id.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.password_edit_text;
      AppCompatEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      // A missing password_eye stops the search here, so progress_bar, toolbar and
      // username_edit_text are never looked up.
      id = R.id.password_eye;
      ImageView passwordEye = ViewBindings.findChildViewById(rootView, id);
      if (passwordEye == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.username_edit_text;
      AppCompatEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root is cast once more for the private field.
      return new FragmentLoginBinding((CoordinatorLayout) rootView, appbar, forgotPassword,
          inputsContainer, loginButton, mainLayout, passwordEditText, passwordEye, progressBar,
          toolbar, usernameEditText);
    }
    // Example: a layout lacking username_edit_text passes eight lookups and reports
    // R.id.username_edit_text by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
