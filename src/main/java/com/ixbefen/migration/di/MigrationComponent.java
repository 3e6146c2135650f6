package com.ixbefen.migration.di;

import com.ixbefen.migration.ui.fragments.MigrationAddressBottomSheet;
import com.ixbefen.migration.ui.fragments.MigrationFragment;

import dagger.Subcomponent;

/**
 * Written in Java: MigrationAddressBottomSheet is an internal Kotlin class, which a public Kotlin
 * interface could not take as a parameter.
 */
@Subcomponent
public interface MigrationComponent {
  void inject(MigrationFragment migrationFragment);

  void inject(MigrationAddressBottomSheet migrationAddressBottomSheet);

  @Subcomponent.Factory
  interface Factory {
    MigrationComponent create();
  }
}
