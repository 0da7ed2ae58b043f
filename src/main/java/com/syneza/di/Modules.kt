package com.syneza.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.workmanager.dsl.worker
import org.koin.dsl.module

// The app's Koin module; view models whose classes have not landed yet are added with them.
val appModule = module {
    single(definition = ModulesAppModuleClosure1x1)
    single(definition = ModulesAppModuleClosure1x2)
    single(definition = ModulesAppModuleClosure1x3)
    single(definition = ModulesAppModuleClosure1x4)
    single(definition = ModulesAppModuleClosure1x5)
    single(definition = ModulesAppModuleClosure1x6)
    worker(definition = ModulesAppModuleClosure1x7)
    worker(definition = ModulesAppModuleClosure1x8)
    worker(definition = ModulesAppModuleClosure1x9)
    worker(definition = ModulesAppModuleClosure1x10)
    worker(definition = ModulesAppModuleClosure1x11)
    worker(definition = ModulesAppModuleClosure1x12)
    worker(definition = ModulesAppModuleClosure1x13)
    worker(definition = ModulesAppModuleClosure1x14)
    worker(definition = ModulesAppModuleClosure1x15)
    worker(definition = ModulesAppModuleClosure1x17)
    worker(definition = ModulesAppModuleClosure1x18)
    worker(definition = ModulesAppModuleClosure1x19)
    worker(definition = ModulesAppModuleClosure1x20)
    worker(definition = ModulesAppModuleClosure1x21)
    worker(definition = ModulesAppModuleClosure1x22)
    viewModel(definition = ModulesAppModuleClosure1x27)
    viewModel(definition = ModulesAppModuleClosure1x37)
    viewModel(definition = ModulesAppModuleClosure1x46)
    viewModel(definition = ModulesAppModuleClosure1x47)
    viewModel(definition = ModulesAppModuleClosure1x24)
    viewModel(definition = ModulesAppModuleClosure1x33)
    viewModel(definition = ModulesAppModuleClosure1x34)
    viewModel(definition = ModulesAppModuleClosure1x42)
    viewModel(definition = ModulesAppModuleClosure1x43)
    viewModel(definition = ModulesAppModuleClosure1x32)
    viewModel(definition = ModulesAppModuleClosure1x30)
    viewModel(definition = ModulesAppModuleClosure1x31)
    viewModel(definition = ModulesAppModuleClosure1x44)
    viewModel(definition = ModulesAppModuleClosure1x45)
}
