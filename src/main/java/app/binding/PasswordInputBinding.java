/*
 * Wraps a password input layout whose root is a RelativeLayout holding a LinearLayout container
 * and an EditText. inflate builds the layout, optionally adds it to a parent, and hands it to
 * bind. bind finds both children by ID and throws if either is missing before it builds the
 * immutable binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilor.ax.R;

public final class PasswordInputBinding implements ViewBinding{
	@NonNull
	public final RelativeLayout root;

	@NonNull
	public final LinearLayout container;

	@NonNull
	public final EditText input;

	public PasswordInputBinding(
		@NonNull RelativeLayout root,
		@NonNull LinearLayout container,
		@NonNull EditText input
	) {
		this.root = root;
		this.container = container;
		this.input = input;
	}

	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return root;
	}

	@NonNull
	public static PasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The parent only supplies layout params during inflation; attaching is done by addView when
	 * attachToParent is true, which needs a non-null parent.
	 */
	@NonNull
	public static PasswordInputBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
		) {
			View root = inflater.inflate(R.layout.view_password3, parent, false);
			if (attachToParent) {
				parent.addView(root);
			}
			return bind(root);
		}

		@NonNull
		public static PasswordInputBinding bind(@NonNull View rootView) {
			LinearLayout container = rootView.findViewById(R.id.container_ll);

			// The message uses the field-style form of the ID, so a missing container_ll reports
			// "containerLl".
			if (container == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("containerLl")
				);
			}

			EditText input = rootView.findViewById(R.id.input_et);

			if (input == null) {
				throw new NullPointerException(
					"Missing required view with ID: ".concat("inputEt")
				);
			}

			// Throws ClassCastException if the top view of the layout is not a RelativeLayout.
			return new PasswordInputBinding((RelativeLayout) rootView, container, input);
		}
	}
