/*
 * Holds one client's code, name, CPF, phone and note as plain fields, with getters and setters and
 * no checks.
 */
package model;

public class Cliente {

    /**
     * Stays 0 on objects built in memory. Callers re-read the saved client to get a value here.
     */
    private int codigo;
    private String nome;
    private String cpf;
    private String telefone;
    private String observacao;

    public int getCodigo(){
        return codigo;
    }

    public void setCodigo(int codigo){
        this.codigo = codigo;
    }

    public String getNome(){
        return nome;
    }

    public void setNome(String nome){
        this.nome = nome;
    }

    public String getCpf(){
        return cpf;
    }

    public void setCpf(String cpf){
        this.cpf = cpf;
    }

    public String getTelefone(){
        return telefone;
    }

    public void setTelefone(String telefone){
        this.telefone = telefone;
    }

    public String getObservacao(){
        return observacao;
    }

    public void setObservacao(String observacao){
        this.observacao = observacao;
    }
}
