package com.sellevex.translateconnect.core.repositories.connect;

public class ConnectManagerRepositoryImpl {
}
